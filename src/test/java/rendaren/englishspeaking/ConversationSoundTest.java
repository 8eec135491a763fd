/*
 * Checks that each button on the level-three conversation sound screen plays its own clip and that
 * only the playing button shows the lit icon. setUp unlocks the screen through the Level3
 * preference. It makes every media source report a 300 ms clip and records each MediaPlayer the
 * moment it is created. Because players are appended in creation order, the last list entry is
 * always the player the latest tap made.
 */
package rendaren.englishspeaking;

import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rendaren.englishspeaking.level_three.Three_conver_sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConversationSoundTest {

    /**
     * Index i holds button i + 1, which pairs with clip conver_sound(i + 1).
     */
    private static final int[] BUTTONS = {
            R.id.playsoundbtn1, R.id.playsoundbtn2, R.id.playsoundbtn3, R.id.playsoundbtn4,
            R.id.playsoundbtn5, R.id.playsoundbtn6, R.id.playsoundbtn7, R.id.playsoundbtn8,
            R.id.playsoundbtn9, R.id.playsoundbtn10, R.id.playsoundbtn11, R.id.playsoundbtn12};

    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.setUpHost();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Level3", "three").commit();
        // MediaInfo(300, 0) gives each clip a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void eachButtonPlaysItsClipAndOnlyThePlayingOneIsLit() {
        MainActivity main = TestSupport.start(MainActivity.class);
        Three_level menu = TestSupport.tapTo(main, R.id.level_three, Three_level.class);
        Three_conver_sound screen = TestSupport.tapTo(menu, R.id.three_sound, Three_conver_sound.class);

        screen.findViewById(R.id.playsoundbtn3).performClick();
        // The newest player belongs to the tap just made.
        MediaPlayer third = players.get(players.size() - 1);
        assertEquals(R.raw.conver_sound3, shadowOf(third).getSourceResId());
        assertTrue(third.isPlaying());
        assertLit(screen, 3);

        screen.findViewById(R.id.playsoundbtn7).performClick();
        MediaPlayer seventh = players.get(players.size() - 1);
        assertEquals(R.raw.conver_sound7, shadowOf(seventh).getSourceResId());
        assertTrue(seventh.isPlaying());
        // The earlier player must have reached END, that is, been released, when another button
        // was tapped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertLit(screen, 7);

        // 400 ms passes the 300 ms duration, so the clip completes and its completion should
        // unlight the button.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(seventh.isPlaying());
        // A lit value of 0 matches no button, so every button must show the unlit icon.
        assertLit(screen, 0);
    }

    private static void assertLit(Three_conver_sound screen, int lit) {
        for (int i = 0; i < BUTTONS.length; i++) {
            ImageView button = (ImageView) screen.findViewById(BUTTONS[i]);
            // For example, with lit = 7, only i = 6 expects sound_icon1, and the other eleven
            // expect sound_icon.
            int expected = i + 1 == lit ? R.drawable.sound_icon1 : R.drawable.sound_icon;
            // The failure message names the button by its one-based number.
            assertEquals("button " + (i + 1), expected, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }
}
