/*
 * Plays one of twelve recorded conversation clips from a screen of sound buttons, and marks the
 * button whose clip is playing. onCreate binds the twelve image buttons from the layout, starts a
 * shake animation on the first ten, and gives each button a click handler. Every handler follows
 * the same order: set the other eleven icons to idle, release the shared player if it is still
 * playing, create and start a player for its own clip, switch its own icon to the highlighted one,
 * and attach a completion listener that sets that icon back to idle. All handlers share the single
 * play field, so at most one clip started from this screen is held at a time, and onBackPressed
 * releases it when the user leaves.
 */
package rendaren.englishspeaking.level_three;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import rendaren.englishspeaking.R;

/**
 * Activity holding one MediaPlayer and twelve ImageViews. The handlers built in onCreate read and
 * replace the player field, and onBackPressed reads it after them.
 */
public class Three_conver_sound extends AppCompatActivity {

    /**
     * Player for the clip started last, or null before the first tap and after back is pressed.
     * Every click handler replaces it, so its value always belongs to the button tapped last.
     */
    private MediaPlayer play;
    /**
     * Buttons one to twelve, in the same order as the playsoundbtn ids and the conver_sound clips.
     * Button n always plays clip n.
     */
    private ImageView mplaysoundbtn1,mplaysoundbtn2,mplaysoundbtn3,mplaysoundbtn4,mplaysoundbtn5,mplaysoundbtn6,
            mplaysoundbtn7,mplaysoundbtn8,mplaysoundbtn9,mplaysoundbtn10,mplaysoundbtn11,mplaysoundbtn12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first, because AppCompatActivity sets up its window and theme
        // there.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.three_conver_sound);

        // Each lookup uses the matching playsoundbtn id. If an id were missing from
        // three_conver_sound, the field would stay null and the first call on it would throw.
        mplaysoundbtn1 = findViewById(R.id.playsoundbtn1);
        mplaysoundbtn2 = findViewById(R.id.playsoundbtn2);
        mplaysoundbtn3 = findViewById(R.id.playsoundbtn3);
        mplaysoundbtn4 = findViewById(R.id.playsoundbtn4);
        mplaysoundbtn5 = findViewById(R.id.playsoundbtn5);
        mplaysoundbtn6 = findViewById(R.id.playsoundbtn6);
        mplaysoundbtn7 = findViewById(R.id.playsoundbtn7);
        mplaysoundbtn8= findViewById(R.id.playsoundbtn8);
        mplaysoundbtn9 = findViewById(R.id.playsoundbtn9);
        mplaysoundbtn10 = findViewById(R.id.playsoundbtn10);
        mplaysoundbtn11 = findViewById(R.id.playsoundbtn11);
        mplaysoundbtn12 = findViewById(R.id.playsoundbtn12);

        // Only the first ten buttons shake
        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        // Each button gets its own Animation instance loaded from the same shake2 resource. An
        // Animation object keeps its own start time and progress, so separate copies let each view
        // run its shake without sharing that state.
        Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation3 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation4 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation5 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation6 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation7 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation8 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation9 = AnimationUtils.loadAnimation(this,R.anim.shake2);
        Animation animation10 = AnimationUtils.loadAnimation(this,R.anim.shake2);

        // The shake starts as soon as the screen is created and does not depend on any click.
        mplaysoundbtn1.startAnimation(animation1);
        mplaysoundbtn2.startAnimation(animation2);
        mplaysoundbtn3.startAnimation(animation3);
        mplaysoundbtn4.startAnimation(animation4);
        mplaysoundbtn5.startAnimation(animation5);
        mplaysoundbtn6.startAnimation(animation6);
        mplaysoundbtn7.startAnimation(animation7);
        mplaysoundbtn8.startAnimation(animation8);
        mplaysoundbtn9.startAnimation(animation9);
        mplaysoundbtn10.startAnimation(animation10);

        // Click play sound 1

        mplaysoundbtn1.setOnClickListener(new View.OnClickListener() {
            // Handler for button 1. The other eleven handlers repeat these steps and change only
            // the button index and the clip.
            @Override
            public void onClick(View v) {

                // The other eleven buttons go back to the idle icon first, so only the button set
                // below shows the highlight. Without this, a button whose clip was cut off by this
                // tap would stay highlighted, because its completion listener would never fire.
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);


                // Only a player that is still playing is released here, which stops its sound
                // before a new clip starts. A null field, before the first tap, is skipped by the
                // first half of the check.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                // A new player is created for each tap, even when the same button is tapped again.
                // For example, tapping button 1 twice while clip 1 plays releases the first player
                // and starts clip 1 again from the beginning.
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound1);
                play.start();

                // The highlighted icon goes on only after start(), so it shows while this clip
                // plays.
                mplaysoundbtn1.setImageResource(R.drawable.sound_icon1);


                // The listener is attached to the player just created. When the clip ends on its
                // own, only this button's icon is reset, and the other buttons were already set to
                // idle above.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // Runs when playback reaches the end. A player released by a later tap
                        // stops before the end and does not call this.
                        mplaysoundbtn1.setImageResource(R.drawable.sound_icon);

                    }
                });

            }
        });


        // Click play sound 2

        mplaysoundbtn2.setOnClickListener(new View.OnClickListener() {
            // Handler for button 2: the same steps as button 1, with clip 2 and the highlight on
            // button 2.
            @Override
            public void onClick(View v) {

                // Example: if button 5 is highlighted when button 2 is tapped, this block sets it
                // back to idle, the check below releases clip 5 if it is still playing, and then
                // button 2 takes the highlight.
                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);

                // Stops any clip still sounding before the field is overwritten.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound2);
                play.start();
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon1);



                // Resets only button 2 when clip 2 ends.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn2.setImageResource(R.drawable.sound_icon);

                    }
                });

            }
        });

        // Click play sound 3

        mplaysoundbtn3.setOnClickListener(new View.OnClickListener() {
            // Handler for button 3: the other eleven icons are reset, any playing clip is
            // released, and clip 3 starts.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);

                // The null check protects the first tap on this screen, when no player exists yet.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound3);
                play.start();
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon1);


                // When clip 3 ends, button 3 goes back to idle and the player stays in the field
                // until the next tap or back press.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn3.setImageResource(R.drawable.sound_icon);

                    }
                });



            }
        });

        // Click play sound 4

        mplaysoundbtn4.setOnClickListener(new View.OnClickListener() {
            // Handler for button 4, following the same order of steps as the handlers above.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);


                // Releasing before create keeps two clips from playing over each other.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound4);
                play.start();
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon1);

                // Completion listener for clip 4. It resets only button 4.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn4.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });

        // Click play sound 5

        mplaysoundbtn5.setOnClickListener(new View.OnClickListener() {
            // Handler for button 5. The reset list skips button 5, because its icon is set to the
            // highlight right after the new clip starts.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);



                // Same check as in the other handlers: release the shared player only while it is
                // playing.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound5);
                play.start();
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon1);

                // When clip 5 finishes, button 5 returns to idle.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn5.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });


        // Click play sound 6

        mplaysoundbtn6.setOnClickListener(new View.OnClickListener() {
            // Handler for button 6: the same sequence with clip 6.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);


                // If a clip from any other button is still playing, it is released here.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound6);
                play.start();
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon1);

                // The listener is set on the new player after start(), and it fires once, when
                // clip 6 reaches its end.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn6.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });

        // Click play sound 7

        mplaysoundbtn7.setOnClickListener(new View.OnClickListener() {
            // Handler for button 7: the same sequence with clip 7.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);



                // Same release step, so the sound of the previous clip stops before clip 7 starts.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound7);
                play.start();
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon1);
                // Completion resets only button 7.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn7.setImageResource(R.drawable.sound_icon);

                    }
                });

            }
        });

        // Click play sound 8

        mplaysoundbtn8.setOnClickListener(new View.OnClickListener() {
            // Handler for button 8, which still shakes because it is among the first ten.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);



                // Stops any clip still playing before the field takes the new player.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound8);
                play.start();
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon1);

                // When clip 8 ends, button 8 goes back to idle.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn8.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });


        // Click play sound 9

        mplaysoundbtn9.setOnClickListener(new View.OnClickListener() {
            // Handler for button 9, built the same way.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);


                // The null check covers the case where no clip has been played yet.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound9);
                play.start();
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon1);


                // When clip 9 finishes, button 9 returns to idle.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn9.setImageResource(R.drawable.sound_icon);

                    }
                });

            }
        });

        // Click play sound 10

        mplaysoundbtn10.setOnClickListener(new View.OnClickListener() {
            // Handler for button 10, the last button that got a shake animation above.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);



                // Releases a still playing clip so that only clip 10 is heard.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound10);
                play.start();
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon1);

                // Resets button 10 when its clip completes.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn10.setImageResource(R.drawable.sound_icon);

                    }
                });

            }
        });


        // Click play sound 11

        mplaysoundbtn11.setOnClickListener(new View.OnClickListener() {
            // Handler for button 11. Buttons 11 and 12 do not shake, but they play clips the same
            // way as the others.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon);



                // Same release step as in the other handlers.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound11);
                play.start();
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon1);

                // When clip 11 finishes, button 11 returns to idle.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn11.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });


        // Click play sound 12

        mplaysoundbtn12.setOnClickListener(new View.OnClickListener() {
            // Handler for button 12, the last of the twelve, with clip 12.
            @Override
            public void onClick(View v) {

                mplaysoundbtn1.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn2.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn3.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn4.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn5.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn6.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn7.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn8.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn9.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn10.setImageResource(R.drawable.sound_icon);
                mplaysoundbtn11.setImageResource(R.drawable.sound_icon);


                // Stops the previous clip if it is still sounding.
                if (play != null && play.isPlaying()){
                    play.release();
                }
                play = MediaPlayer.create(Three_conver_sound.this, R.raw.conver_sound12);
                play.start();
                mplaysoundbtn12.setImageResource(R.drawable.sound_icon1);

                // When clip 12 completes, button 12 goes back to idle.
                play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mplaysoundbtn12.setImageResource(R.drawable.sound_icon);

                    }
                });
            }
        });





    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the player is released while this method
        // still runs.
        super.onBackPressed();

        // The player is released whether or not it is still playing, and the field is set to null
        // so that the null checks in the click handlers skip the released player. Before any tap
        // the field is null and nothing is released.
        if (play != null){
            play.release();
            play = null;
        }
    }
}
