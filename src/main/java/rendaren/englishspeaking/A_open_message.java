/*
 * Runs a shared message board that lists every post stored under the "English Open Message" node
 * of Firebase Realtime Database and lets a signed-in user add one. onCreate sets up the banner ad,
 * the database references, the list and the Send button, and it copies the signed-in account's
 * name, email and photo into fields. startPosting later combines those fields with the typed text
 * and a timestamp into a new pushed child. onStart builds a FirebaseRecyclerAdapter that binds
 * each child through BlogViewHolder, and onStop cleans it up, so the list is live only while the
 * screen is visible.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class A_open_message extends Activity{

    private EditText mopenMessage;
    /**
     * mDatabase is the board node that is both listed and written; mDatabaseUser is read only to
     * trigger the writes in startPosting.
     */
    private DatabaseReference mDatabase, mDatabaseUser;
    private Button mSubmitBtn;
    private TextView txtWelcome;
    private FirebaseAuth auth;
    /**
     * These are set only when a user is signed in during onCreate, and startPosting treats a null
     * txtName as signed out.
     */
    private String txtemail, txtName;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    /**
     * This is the account's photo URL, and it may be null.
     */
    private Uri mUserImage;
    /**
     * A new adapter replaces this on every onStart.
     */
    private FirebaseRecyclerAdapter<A_message_string, BlogViewHolder> firebaseRecyclerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_recyclerv_open_message);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView;
        adView = findViewById(R.id.adViewSign3);
        AdRequest adRequest;
        adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Every post is a child of this node, and startPosting pushes new children under it.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("English Open Message");
        mDatabaseUser = FirebaseDatabase.getInstance().getReference().child("user").child("");

        mRecyclerView = findViewById(R.id.recycler_view_list);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(false);
        // The list is anchored to its bottom, so the last posts in key order come into view first;
        // for pushed keys, these are the newest.
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mopenMessage = findViewById(R.id.messageEditText);
        txtWelcome = findViewById(R.id.main_welcome);

        mProgressBar = findViewById(R.id.progress_bar);
        mSubmitBtn = findViewById(R.id.sendButton);

        auth = FirebaseAuth.getInstance();
        // Without a signed-in user, the name, email and photo fields stay null and the welcome
        // text keeps its layout value.
        if(auth.getCurrentUser() != null){
            txtWelcome.setText("Welcome,  "+ auth.getCurrentUser().getDisplayName());

            // These prefixed strings are stored verbatim in each post, so rows show the "posted
            // by:" label without the adapter adding it.
            txtName = "posted by: "+ auth.getCurrentUser().getDisplayName();
            txtemail = "(from 'Es' app) email id: "+ auth.getCurrentUser().getEmail() ;
            mUserImage = auth.getCurrentUser().getPhotoUrl();
        }

        // check internet connection//
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A failed check only shows a toast and execution continues.
        // A device without that radio, such as a Wi-Fi-only tablet, has no info for it.
        NetworkInfo.State mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;
        NetworkInfo.State wifi1 = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null;
        // A toast appears only when neither radio is connected or connecting; for example, a null
        // mobile state with wifi DISCONNECTED passes all four tests.
        if (mobile != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTING
                && wifi1 != NetworkInfo.State.CONNECTED && wifi1 != NetworkInfo.State.CONNECTING) {
            Toast.makeText(this,"No Internet Connection.", Toast.LENGTH_LONG).show();
        }

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPosting();
            }
        });
        // Stays visible until the posts have loaded or a send completes.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Validates the text, builds the post from the text box and the account fields, clears the
     * box, reserves a pushed key, and writes the fields once mDatabaseUser answers.
     */
    private void startPosting() {

        // check internet connection//
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without that radio, such as a Wi-Fi-only tablet, has no info for it.
        NetworkInfo.State mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;
        NetworkInfo.State wifi1 = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null;
        // As in onCreate, a missing connection only warns, and validation and sending still go
        // ahead.
        if (mobile != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTING
                && wifi1 != NetworkInfo.State.CONNECTED && wifi1 != NetworkInfo.State.CONNECTING) {
            Toast.makeText(this,"No Internet Connection.", Toast.LENGTH_LONG).show();
        }
        if (!validateForm()) {
            return;
        }
        // Only a signed-in user can post: the post carries their name, email and photo.
        if (txtName == null) {
            Toast.makeText(this, "Please Sign In.", Toast.LENGTH_LONG).show();
            return;
        }
        // The text is captured before the clear below; otherwise, an empty message would be
        // stored.
        final String openMessage = mopenMessage.getText().toString().trim();
        // txtemail is set together with txtName in onCreate, so it is non-null once the sign-in
        // check has passed.
        final String userMessage = txtemail.toString().trim();
        final String nameMessage = txtName.toString().trim();
        // An account without a photo has no photo URL, and the post is then stored without one.
        final String userImage = mUserImage != null ? mUserImage.toString().trim() : null;
        Date date= new Date();
        // The date is formatted as day-month-year with 24-hour time in the device's default time
        // zone and stored as a string, which the list shows as is.
        final String dateMessage = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(date);

        // The box is cleared before the write finishes, so a failed write loses the typed text.
        mopenMessage.getText().clear();
        // push() creates a unique, time-ordered key on the client, and the writes below target its
        // children.
        final DatabaseReference newPost =  mDatabase.push();

        // The writes run once, after mDatabaseUser delivers its current snapshot.
        mDatabaseUser.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // The five fields go out as separate writes, so other clients can briefly see a
                // post with only some of them; adminMessage and adminImage are never written here.
                newPost.child("openMessage").setValue(openMessage);
                newPost.child("dateMessage").setValue(dateMessage);
                newPost.child("userMessage").setValue(userMessage);
                newPost.child("nameMessage").setValue(nameMessage);
                // Only this last write has a listener, so the "Sent" toast and hiding the bar
                // depend on it alone; when userImage is null, setValue stores no child.
                newPost.child("userImage").setValue(userImage).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Toast.makeText(getApplicationContext(), "Sent", Toast.LENGTH_SHORT).show();
                                }
                                // The bar is hidden whether the write succeeded or failed.
                                mProgressBar.setVisibility(View.GONE);
                            }
                        });
            }
            @Override
            public void onCancelled(DatabaseError e) {
            }
        });


    }

    /**
     * Returns false and puts a "required." error on the box when the trimmed text is empty, and
     * clears any earlier error otherwise.
     */
    private boolean validateForm() {
        boolean valid = true;

        // Checks the trimmed text, as it is stored, so whitespace-only input is refused too.
        if (TextUtils.isEmpty(mopenMessage.getText().toString().trim())) {
            mopenMessage.setError("required.");
            valid = false;
        } else {
            mopenMessage.setError(null);
        }
        return valid;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bar is shown again each time the screen returns to view.
        mProgressBar.setVisibility(View.VISIBLE);

        // Each child of mDatabase becomes an A_message_string and is drawn with
        // R.layout.a_open_message. A new adapter is built on every onStart and cleaned up in
        // onStop.
        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<A_message_string, BlogViewHolder>(A_message_string.class,R.layout.a_open_message,BlogViewHolder.class,mDatabase) {
                    @Override
                    protected void populateViewHolder(BlogViewHolder viewHolder, final A_message_string model, int position) {
                        // The key of the row's database child, which is the pushed key for posts
                        // sent from this screen.
                        final String post_key = getRef(position).getKey();

                        viewHolder.setOpenMessage(model.getOpenMessage());
                        // Admin fields that were never set come back as null, and setText(null)
                        // shows an empty view.
                        viewHolder.setAdminMessage(model.getAdminMessage());
                        viewHolder.setDateMessage(model.getDateMessage());
                        viewHolder.setUserMessage(model.getUserMessage());
                        viewHolder.setNameMessage(model.getNameMessage());
                        viewHolder.setUserImage(getApplicationContext(),model.getUserImage());
                        viewHolder.setAdminImage(getApplicationContext(),model.getAdminImage());
                        // The window title is set to each row's key as it is bound, so it ends on
                        // the key of the last row bound, not necessarily the newest post.
                        A_open_message.this.setTitle(post_key);
                        mProgressBar.setVisibility(View.GONE);
                    }

                    // Also hides the bar when the board has no posts, so no row is bound.
                    @Override
                    protected void onDataChanged() {
                        mProgressBar.setVisibility(View.GONE);
                    }
                };
        mRecyclerView.setAdapter(firebaseRecyclerAdapter);
        firebaseRecyclerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's database listeners; onStart builds a new adapter.
        firebaseRecyclerAdapter.cleanup();
    }


    /**
     * The adapter receives this class rather than a factory and creates holders from it, which
     * requires a public static class with a (View) constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        View mView;
        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        /**
         * Each setter looks up its view in the row by id on every bind; orgName shows the post
         * text.
         */
        public void setOpenMessage(String openMessage){
            TextView post_openMessage = mView.findViewById(R.id.orgName);
            post_openMessage.setText(openMessage);
        }

        public void setAdminMessage(String adminMessage){
            TextView admin_message = mView.findViewById(R.id.adminChat);
            admin_message.setText(adminMessage);
        }

        public void setDateMessage(String dateMessage){
            TextView message_date = mView.findViewById(R.id.dateView);
            message_date.setText(dateMessage);
        }
        public void setUserMessage(String userMessage){
            TextView message_user = mView.findViewById(R.id.userView);
            message_user.setText(userMessage);
        }
        public void setNameMessage(String nameMessage){
            TextView message_name = mView.findViewById(R.id.nameView);
            message_name.setText(nameMessage);
        }

        public void setAdminImage(final Context ctx, final String adminImage){
            final ImageView post_image = mView.findViewById(R.id.MessageImage);
            // try the cached image first, fall back to the network
            Picasso.get().load(adminImage).networkPolicy(NetworkPolicy.OFFLINE).into(post_image, new Callback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(Exception e) {
                    // The retry drops the offline policy, so Picasso may fetch from the network
                    // and fill the cache.
                    Picasso.get().load(adminImage).into(post_image);
                }
            });
        }
        public void setUserImage(final Context ctx, final String userImage){
            final ImageView post_image = mView.findViewById(R.id.UserImage);
            // The user photo uses Picasso's default policy, which tries the caches and then the
            // network, with no callback.
            Picasso.get().load(userImage).into(post_image);
        }

    }
}
