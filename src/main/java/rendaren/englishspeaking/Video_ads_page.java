/*
 * Puts the four answer pages behind a rewarded video. onCreate starts loading the ad, disables the
 * watch button and hides the answer entries. The ad's listener callbacks then enable the button
 * once the video has loaded and reveal the entries when the reward is reported. The
 * RewardedVideoAd field is shared by the click handler and the lifecycle methods, which pass
 * resume, pause and destroy on to it. A failed load only shows a toast, and the button stays
 * disabled.
 */
package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import rendaren.englishspeaking.answers.Answers_level_four;
import rendaren.englishspeaking.answers.Answers_level_one;
import rendaren.englishspeaking.answers.Answers_level_three;
import rendaren.englishspeaking.answers.Answers_level_two;

/**
 * Shows a rewarded video; once the ad reports the reward, the four answer pages are offered.
 */
public class Video_ads_page extends AppCompatActivity implements RewardedVideoAdListener {

    private RewardedVideoAd mRewardedVideoAd;
    private Button mWatchVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_ads_page);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // The listener is set before loadAd so that the load callbacks below reach this activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/3333333333", new AdRequest.Builder().build());

        mWatchVideo = findViewById(R.id.watch_video);
        // Enabled once the video has loaded.
        mWatchVideo.setEnabled(false);
        // The answer pages stay hidden until onRewarded.
        setAnswersVisibility(View.GONE);

        mWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the video has loaded.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });

        // These listeners are attached while the entries are hidden. A view set to GONE takes no
        // clicks, so the entries only act after onRewarded.
        MainActivity.openOnClick(this, R.id.answer_one, Answers_level_one.class);
        MainActivity.openOnClick(this, R.id.answer_two, Answers_level_two.class);
        MainActivity.openOnClick(this, R.id.answer_three, Answers_level_three.class);
        MainActivity.openOnClick(this, R.id.answer_four, Answers_level_four.class);
    }

    /**
     * Applies one visibility to all four answer entries. The array lists the same ids that are
     * wired in onCreate, so a new answer page needs its id in both places.
     */
    private void setAnswersVisibility(int visibility) {
        for (int id : new int[]{R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four}) {
            findViewById(id).setVisibility(visibility);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward unlocks the answer pages.
        setAnswersVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        mWatchVideo.setEnabled(true);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * The watch button stays disabled here, since only onRewardedVideoAdLoaded enables it.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "No video now, please try later.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    protected void onResume() {
        // Each lifecycle call is passed on to the ad instance, with this activity as the context.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
