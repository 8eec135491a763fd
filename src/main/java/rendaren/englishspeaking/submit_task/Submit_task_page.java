/*
 * Lists the signed-in user's saved entries from Submit Home Work/<uid> in a RecyclerView through
 * FirebaseUI's FirebaseRecyclerAdapter. onCreate builds the query, the layout manager and the
 * progress bar, and warns with a dialog when neither mobile data nor Wi-Fi is connected. onStart
 * creates and attaches a new adapter and onStop cleans it up, so the adapter lives only while the
 * activity is started. Each row shows level, text, date and status, and a tap opens
 * Submit_task_singlepage with the entry's key as the note_id extra.
 */
package rendaren.englishspeaking.submit_task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import rendaren.englishspeaking.R;

public class Submit_task_page extends Activity {

    private DatabaseReference mdatabaseCurrentUser;
    private FirebaseAuth mAuth;
    private RecyclerView mBloglist;
    private Query mQueryCurrentUser;
    private ProgressBar mProgressBar;
    /**
     * Replaced on every onStart; onStop calls cleanup on whichever one is current.
     */
    private FirebaseRecyclerAdapter<Submit_task_string, BlogViewHolder> FBRA;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_task_recycler);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_ID");
        AdView adView2 = findViewById(R.id.adViewSign5);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);


        //Firebase
        mAuth = FirebaseAuth.getInstance();
        final String uid = mAuth.getCurrentUser().getUid();
        mdatabaseCurrentUser = FirebaseDatabase.getInstance().getReference("Submit Home Work").child(mAuth.getCurrentUser().getUid());
        // The node already holds this user's entries; equalTo(uid) keeps those whose uid field
        // matches, and entries with equal values are ordered by key.
        mQueryCurrentUser = mdatabaseCurrentUser.orderByChild("uid").equalTo(uid);

        // Keeps a local copy of this node synced while the app runs, so the list can show cached
        // entries when offline.
        mdatabaseCurrentUser.keepSynced(true);

        mBloglist = findViewById(R.id.note_list);
        mBloglist.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts the last adapter item at the top; since pushed
        // keys grow over time, the newest entry is shown first.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(linearLayoutManager);
        mProgressBar = findViewById(R.id.progress_bar_note);


        //For Internet Connection Detector
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        //For 3G check; a device without a mobile radio, such as a Wi-Fi-only tablet, has no info for it
        boolean is3g = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING);

        //For wifi check
        boolean isWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING);

        // Only a warning; onStart still builds the adapter, which can show cached data.
        if (!is3g && !isWifi) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No Internet connection. You may not see Notes.");
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {


                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }




    }



    @Override
    protected void onStart() {
        super.onStart();


        // Shown until the first row is bound or the data first arrives.
        mProgressBar.setVisibility(View.VISIBLE);

        // The adapter is rebuilt every time the activity starts, so returning from the detail page
        // reloads the list. onStop cleans it up.
        FBRA = new FirebaseRecyclerAdapter<Submit_task_string, BlogViewHolder>(

                Submit_task_string.class,
                R.layout.submit_task_blog,
                BlogViewHolder.class,
                mQueryCurrentUser

        ) {


            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Submit_task_string model, int position) {
                // The database key of this row; it is the identifier handed to the detail screen.
                final String post_key = getRef(position).getKey();

                viewHolder.setLevel(model.getLevel());
                viewHolder.setTasks(model.getTasks());
                viewHolder.setDate(model.getDate());
                viewHolder.setStatus(model.getStatus());

                setTitle(post_key);


                 mProgressBar.setVisibility(View.GONE);


                viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Intent singlePostIntent = new Intent(Submit_task_page.this, Submit_task_singlepage.class);
                        // The extra name note_id must match the one Submit_task_singlepage reads.
                        singlePostIntent.putExtra("note_id", post_key);
                        startActivity(singlePostIntent);

                    }
                });


            }

            // Also hides the bar when the user has no entries, so no row is bound.
            @Override
            protected void onDataChanged() {
                mProgressBar.setVisibility(View.GONE);
            }
        };


        mBloglist.setAdapter(FBRA);
        FBRA.notifyDataSetChanged();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's database listeners; onStart builds a new adapter.
        FBRA.cleanup();
    }



    //ViewHolder
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        View mView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }

        /**
         * Each setter looks up its TextView on every bind; the ids come from the submit_task_blog
         * row layout.
         */
        public void setLevel(String Level) {
            TextView field = mView.findViewById(R.id.post_note_title);
            field.setText(Level);
        }

        public void setTasks(String Tasks) {
            TextView field = mView.findViewById(R.id.post_note_desc);
            field.setText(Tasks);
        }

        public void setDate(String Date) {
            TextView field = mView.findViewById(R.id.post_note_date);
            field.setText(Date);
        }

        public void setStatus(String Status) {
            TextView field = mView.findViewById(R.id.post_note_adminMsg);
            field.setText(Status);
        }



    }
}
