/*
 * Builds a screen of ten post slots, each with an image, a title, a description, a tappable row
 * and a popup-menu button, and fills them from one Firestore document. onCreateView inflates the
 * layout, requests a banner ad and looks up every view by id. It then starts an asynchronous read
 * of document "Posts" in collection "YouthRay" and registers all click listeners without waiting
 * for that read. When the read succeeds and the document exists, the callback copies fields named
 * like "3_post_title" into slot 3's views and stores that slot's title and url in fields. The
 * click handlers read those fields at tap time, so they act on loaded data only after the callback
 * has run. A privacy-policy text opens a confirmation dialog that can send the user to a browser.
 */
package rendaren.englishspeaking.z_youthray_web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;

/**
 * A support-library Fragment whose work all happens in onCreateView. The per-slot string fields
 * below are the only state shared between the Firestore callback, which writes them, and the click
 * listeners, which read them.
 */
public class Z_youthray_fragment_one extends Fragment {

    /**
     * Buttons that each open a popup menu for one slot: slot N's button acts on post_title_N and
     * post_url_N and on no other slot's data.
     */
    private ImageButton mMenu1;
    private ImageButton mMenu2;
    private ImageButton mMenu3;
    private ImageButton mMenu4;
    private ImageButton mMenu5;
    private ImageButton mMenu6;
    private ImageButton mMenu7;
    private ImageButton mMenu8;
    private ImageButton mMenu9;
    private ImageButton mMenu10;
    /**
     * Text view whose tap opens the privacy-policy dialog.
     */
    private TextView mPrivacypolicy;

    /**
     * Image views that Picasso fills from each slot's "N_post_img" field once the document has
     * loaded.
     */
    private ImageView postImg_1;
    private ImageView postImg_2;
    private ImageView postImg_3;
    private ImageView postImg_4;
    private ImageView postImg_5;
    private ImageView postImg_6;
    private ImageView postImg_7;
    private ImageView postImg_8;
    private ImageView postImg_9;
    private ImageView postImg_10;

    /**
     * Title views, set from the "N_post_title" field of the loaded document.
     */
    private TextView postTitle_1;
    private TextView postTitle_2;
    private TextView postTitle_3;
    private TextView postTitle_4;
    private TextView postTitle_5;
    private TextView postTitle_6;
    private TextView postTitle_7;
    private TextView postTitle_8;
    private TextView postTitle_9;
    private TextView postTitle_10;

    /**
     * Description views, set from the "N_post_desc" field; their ids repeat the slot number twice,
     * from textyouth11 up to textyouth1010.
     */
    private TextView postDesc_1;
    private TextView postDesc_2;
    private TextView postDesc_3;
    private TextView postDesc_4;
    private TextView postDesc_5;
    private TextView postDesc_6;
    private TextView postDesc_7;
    private TextView postDesc_8;
    private TextView postDesc_9;
    private TextView postDesc_10;
    
    /**
     * Loaded title and url of slot 1, null until the fetch callback sets them. The title is read
     * only by the share action; the url is read by share, by the link screen and by the row tap.
     */
    private String post_title_1;
    private String post_url_1;

    private String post_title_2;
    private String post_url_2;

    private String post_title_3;
    private String post_url_3;

    private String post_title_4;
    private String post_url_4;

    private String post_title_5;
    private String post_url_5;

    private String post_title_6;
    private String post_url_6;

    private String post_title_7;
    private String post_url_7;

    private String post_title_8;
    private String post_url_8;

    private String post_title_9;
    private String post_url_9;

    /**
     * Slot 10 pair, written last by the callback; like the others it stays null if the read fails
     * or the document is missing.
     */
    private String post_title_10;
    private String post_url_10; 

    /**
     * Whole-row views; tapping one opens that slot's url with ACTION_VIEW, or does nothing while
     * the url is still null.
     */
    private View mBlog1;
    private View mBlog2;
    private View mBlog3;
    private View mBlog4;
    private View mBlog5;
    private View mBlog6;
    private View mBlog7;
    private View mBlog8;
    private View mBlog9;
    private View mBlog10;  

    /**
     * Firestore handle obtained in onCreateView and used for the single read of the posts
     * document.
     */
    private FirebaseFirestore firebaseFirestore;

    /**
     * Inflates the layout without attaching it to container, binds every view, starts the fetch
     * and registers the listeners, then returns the root. The views are bound before the fetch
     * starts, so the callback and any tap always find them set.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.z_youthray_fragment_one, container, false);

        // Registers the fragment for options-menu callbacks from its host activity.
        setHasOptionsMenu(true);

        // Initializes the Mobile Ads SDK with an app id before the banner below makes its request.
        MobileAds.initialize(getContext(), "YOUR_ADMOB_APP_ID");

        // Banner from the layout; one default AdRequest is built and loaded each time the view is
        // created.
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        firebaseFirestore = FirebaseFirestore.getInstance();

        // Ids image1 to image10 map to slots 1 to 10 in order; the callback fills them by that
        // same order.
        postImg_1 = view.findViewById(R.id.image1);
        postImg_2 = view.findViewById(R.id.image2);
        postImg_3 = view.findViewById(R.id.image3);
        postImg_4 = view.findViewById(R.id.image4);
        postImg_5 = view.findViewById(R.id.image5);
        postImg_6 = view.findViewById(R.id.image6);
        postImg_7 = view.findViewById(R.id.image7);
        postImg_8 = view.findViewById(R.id.image8);
        postImg_9 = view.findViewById(R.id.image9);
        postImg_10 = view.findViewById(R.id.image10); 

        // Ids textyouth1 to textyouth10 hold titles, one per slot.
        postTitle_1 = view.findViewById(R.id.textyouth1);
        postTitle_2 = view.findViewById(R.id.textyouth2);
        postTitle_3 = view.findViewById(R.id.textyouth3);
        postTitle_4 = view.findViewById(R.id.textyouth4);
        postTitle_5 = view.findViewById(R.id.textyouth5);
        postTitle_6 = view.findViewById(R.id.textyouth6);
        postTitle_7 = view.findViewById(R.id.textyouth7);
        postTitle_8 = view.findViewById(R.id.textyouth8);
        postTitle_9 = view.findViewById(R.id.textyouth9);
        postTitle_10 = view.findViewById(R.id.textyouth10);

        postDesc_1 = view.findViewById(R.id.textyouth11);
        postDesc_2 = view.findViewById(R.id.textyouth22);
        postDesc_3 = view.findViewById(R.id.textyouth33);
        postDesc_4 = view.findViewById(R.id.textyouth44);
        postDesc_5 = view.findViewById(R.id.textyouth55);
        postDesc_6 = view.findViewById(R.id.textyouth66);
        postDesc_7 = view.findViewById(R.id.textyouth77);
        postDesc_8 = view.findViewById(R.id.textyouth88);
        postDesc_9 = view.findViewById(R.id.textyouth99);
        postDesc_10 = view.findViewById(R.id.textyouth1010);  

        // Row views viewClick1 to viewClick10, one per slot, taken as plain Views because only
        // their click is used.
        mBlog1 = view.findViewById(R.id.viewClick1); 
        mBlog2 = view.findViewById(R.id.viewClick2);
        mBlog3 = view.findViewById(R.id.viewClick3);
        mBlog4 = view.findViewById(R.id.viewClick4);
        mBlog5 = view.findViewById(R.id.viewClick5);
        mBlog6 = view.findViewById(R.id.viewClick6);
        mBlog7 = view.findViewById(R.id.viewClick7);
        mBlog8 = view.findViewById(R.id.viewClick8);
        mBlog9 = view.findViewById(R.id.viewClick9);
        mBlog10 = view.findViewById(R.id.viewClick10);  

        // Menu buttons imageicon1 to imageicon10; each becomes the anchor of its own popup.
        mMenu1 = view.findViewById(R.id.imageicon1);
        mMenu2 =  view.findViewById(R.id.imageicon2);
        mMenu3 = view.findViewById(R.id.imageicon3);
        mMenu4 = view.findViewById(R.id.imageicon4);
        mMenu5 = view.findViewById(R.id.imageicon5);
        mMenu6 = view.findViewById(R.id.imageicon6);
        mMenu7 = view.findViewById(R.id.imageicon7);
        mMenu8 = view.findViewById(R.id.imageicon8);
        mMenu9 = view.findViewById(R.id.imageicon9);
        mMenu10 = view.findViewById(R.id.imageicon10);       
        mPrivacypolicy = view.findViewById(R.id.text_privacypolicy);


        // Reads the single document once, asynchronously; the listener runs when the read
        // finishes, which can be after the user has already tapped. Firestore runs this listener
        // on the main thread, so it can set views directly.
        firebaseFirestore.collection("YouthRay").document("Posts").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                // getResult() may be called only after success; on a failed task it throws instead
                // of returning a snapshot. A failed fetch leaves every slot with whatever the
                // layout shows by default, and says so in a toast.
                if(task.isSuccessful()){
                    // A missing document is still a successful read with exists() false; then
                    // nothing is filled and no toast appears, so every slot keeps its layout
                    // defaults and a null url.
                    if(task.getResult().exists()){

                        
                        // Each slot reads four string fields keyed by its number: for slot 1 these
                        // are "1_post_title", "1_post_desc", "1_post_url" and "1_post_img".
                        // getString returns null for an absent field, and a null url leaves that
                        // row's tap ignored.
                        String title1 = task.getResult().getString("1_post_title");
                        String desc1 = task.getResult().getString("1_post_desc");
                        String url1 = task.getResult().getString("1_post_url");
                        String img1 = task.getResult().getString("1_post_img");

                        // Title and url are kept in fields as well as shown, because the click
                        // listeners read the fields, not the views.
                        postTitle_1.setText(title1);
                        postDesc_1.setText(desc1);
                        post_title_1 = title1;
                        post_url_1 = url1;
                        // Picasso fetches the image in the background and sets it when it arrives;
                        // the callback moves on without waiting.
                        Picasso.get().load(img1).into(postImg_1);


            
                        // Slot 2 repeats the pattern with the prefix "2_"; its values reach only
                        // the slot-2 views and fields.
                        String title2 = task.getResult().getString("2_post_title");
                        String desc2 = task.getResult().getString("2_post_desc");
                        String url2 = task.getResult().getString("2_post_url");
                        String img2 = task.getResult().getString("2_post_img");

                        postTitle_2.setText(title2);
                        postDesc_2.setText(desc2);
                        post_title_2 = title2;
                        post_url_2 = url2;
                        Picasso.get().load(img2).into(postImg_2);


                        // Slot 3 uses the prefix "3_" and fills image3, textyouth3 and
                        // textyouth33.
                        String title3 = task.getResult().getString("3_post_title");
                        String desc3 = task.getResult().getString("3_post_desc");
                        String url3 = task.getResult().getString("3_post_url");
                        String img3 = task.getResult().getString("3_post_img");

                        postTitle_3.setText(title3);
                        postDesc_3.setText(desc3);
                        post_title_3 = title3;
                        post_url_3 = url3;
                        Picasso.get().load(img3).into(postImg_3);


                        
                        // Slot 4 uses the prefix "4_"; changing the key or the view here affects
                        // no other slot.
                        String title4 = task.getResult().getString("4_post_title");
                        String desc4 = task.getResult().getString("4_post_desc");
                        String url4 = task.getResult().getString("4_post_url");
                        String img4 = task.getResult().getString("4_post_img");

                        postTitle_4.setText(title4);
                        postDesc_4.setText(desc4);
                        post_title_4 = title4;
                        post_url_4 = url4;
                        Picasso.get().load(img4).into(postImg_4);


                        // Slot 5 uses the prefix "5_".
                        String title5 = task.getResult().getString("5_post_title");
                        String desc5 = task.getResult().getString("5_post_desc");
                        String url5 = task.getResult().getString("5_post_url");
                        String img5 = task.getResult().getString("5_post_img");

                        postTitle_5.setText(title5);
                        postDesc_5.setText(desc5);
                        post_title_5 = title5;
                        post_url_5 = url5;
                        Picasso.get().load(img5).into(postImg_5);



                        
                        // Slot 6 uses the prefix "6_"; its url later feeds the slot-6 share, link
                        // screen and row tap.
                        String title6 = task.getResult().getString("6_post_title");
                        String desc6 = task.getResult().getString("6_post_desc");
                        String url6 = task.getResult().getString("6_post_url");
                        String img6 = task.getResult().getString("6_post_img");
     
                        postTitle_6.setText(title6);                      
                        postDesc_6.setText(desc6);
                        post_title_6 = title6;
                        post_url_6 = url6;    
                        Picasso.get().load(img6).into(postImg_6);



                        // Slot 7 uses the prefix "7_".
                        String title7 = task.getResult().getString("7_post_title");
                        String desc7 = task.getResult().getString("7_post_desc");
                        String url7 = task.getResult().getString("7_post_url");
                        String img7 = task.getResult().getString("7_post_img");
     
                        postTitle_7.setText(title7);                      
                        postDesc_7.setText(desc7);
                        post_title_7 = title7;
                        post_url_7 = url7;    
                        Picasso.get().load(img7).into(postImg_7);



                        // Slot 8 uses the prefix "8_".
                        String title8 = task.getResult().getString("8_post_title");
                        String desc8 = task.getResult().getString("8_post_desc");
                        String url8 = task.getResult().getString("8_post_url");
                        String img8 = task.getResult().getString("8_post_img");
     
                        postTitle_8.setText(title8);                      
                        postDesc_8.setText(desc8);
                        post_title_8 = title8;
                        post_url_8 = url8;    
                        Picasso.get().load(img8).into(postImg_8);


                        // Slot 9 uses the prefix "9_".
                        String title9 = task.getResult().getString("9_post_title");
                        String desc9 = task.getResult().getString("9_post_desc");
                        String url9 = task.getResult().getString("9_post_url");
                        String img9 = task.getResult().getString("9_post_img");
     
                        postTitle_9.setText(title9);                      
                        postDesc_9.setText(desc9);
                        post_title_9 = title9;
                        post_url_9 = url9;    
                        Picasso.get().load(img9).into(postImg_9);

                        // Slot 10 uses the two-digit prefix "10_", matching the ids image10,
                        // textyouth10 and textyouth1010 looked up above.
                        String title10 = task.getResult().getString("10_post_title");
                        String desc10 = task.getResult().getString("10_post_desc");
                        String url10 = task.getResult().getString("10_post_url");
                        String img10 = task.getResult().getString("10_post_img");
     
                        postTitle_10.setText(title10);                      
                        postDesc_10.setText(desc10);
                        post_title_10 = title10;
                        post_url_10 = url10;    
                        Picasso.get().load(img10).into(postImg_10);                   

                    }
                } else {
                    // The toast takes its context from the first title view, which is already
                    // bound because all views are looked up before the read starts.
                    Toast.makeText(postTitle_1.getContext(), "Posts could not be loaded.", Toast.LENGTH_SHORT).show();
                }
            }
        });
 
        // Each tap builds a fresh PopupMenu anchored to this button and inflates z_youthray_popup
        // into it, so no menu state carries over between taps.
        mMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                PopupMenu popup = new PopupMenu(getActivity(), mMenu1);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // menu_one shares the post and menu_two opens the slot's link screen; any
                        // other item id leaves the switch without acting.
                        switch (item.getItemId()){

                        case R.id.menu_one:
                            // ACTION_SEND with type text/plain carries the title as subject and
                            // the url as body, and createChooser asks for the target app each
                            // time. A tap before the fetch finishes sends both extras as null.
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_1;
                            String shareBody_1 = post_url_1;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 1 opens Z_youthray_post_link_a and passes the url under the key
                            // "post_url_1". Each slot uses its own key and class, so the receiving
                            // screen must read exactly that key.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_a.class);
                            openLinkIntent.putExtra("post_url_1", post_url_1);
                            startActivity(openLinkIntent);
                        break;
                        }
                        // Returning false reports the item click as not consumed; the chosen
                        // action has already been started by then.
                        return false;
                    }
                });
                 // The popup appears below or above its anchor button and closes itself after an
                 // item is picked.
                 popup.show();
            }
        });


        //start click function 
        mMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as slot 1 except that every read uses post_title_2 and post_url_2; the
                // local names ending in _1 hold slot 2's data here.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu2);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_2;
                            String shareBody_1 = post_url_2;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 2 sends its url under the key "post_url_2" to
                            // Z_youthray_post_link_b.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_b.class);
                            openLinkIntent.putExtra("post_url_2", post_url_2);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }

        });


        ////////THIRD BUTTON WORK 
         mMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 3 popup, anchored to mMenu3.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu3);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            // Share subject and body come from slot 3's fields even though the
                            // locals end in _1.
                            String shareSubject_1 = post_title_3;
                            String shareBody_1 = post_url_3;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 3 sends "post_url_3" to Z_youthray_post_link_c.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_c.class);
                            openLinkIntent.putExtra("post_url_3", post_url_3);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });


        ////////FOURTH BUTTON WORK 
         mMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 4 popup, anchored to mMenu4.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu4);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_4;
                            String shareBody_1 = post_url_4;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 4 sends "post_url_4" to Z_youthray_post_link_d.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_d.class);
                            openLinkIntent.putExtra("post_url_4", post_url_4);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });





        ////////FIFTH BUTTON WORK 
         mMenu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 5 popup, anchored to mMenu5.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu5);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_5;
                            String shareBody_1 = post_url_5;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 5 sends "post_url_5" to Z_youthray_post_link_e.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_e.class);
                            openLinkIntent.putExtra("post_url_5", post_url_5);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });


        ////////SIXTH BUTTON WORK 
         mMenu6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 6 popup, anchored to mMenu6.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu6);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_6;
                            String shareBody_1 = post_url_6;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 6 sends "post_url_6" to Z_youthray_post_link_f.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_f.class);
                            openLinkIntent.putExtra("post_url_6", post_url_6);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });


        ////////SEVENTH BUTTON WORK 
         mMenu7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 7 popup, anchored to mMenu7.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu7);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_7;
                            String shareBody_1 = post_url_7;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 7 sends "post_url_7" to Z_youthray_post_link_g.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_g.class);
                            openLinkIntent.putExtra("post_url_7", post_url_7);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });



        ////////EIGHTH BUTTON WORK 
         mMenu8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 8 popup, anchored to mMenu8.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu8);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_8;
                            String shareBody_1 = post_url_8;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 8 sends "post_url_8" to Z_youthray_post_link_h.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_h.class);
                            openLinkIntent.putExtra("post_url_8", post_url_8);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });



        ////////NINETH BUTTON WORK 
         mMenu9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 9 popup, anchored to mMenu9.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu9);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_9;
                            String shareBody_1 = post_url_9;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 9 sends "post_url_9" to Z_youthray_post_link_i.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_i.class);
                            openLinkIntent.putExtra("post_url_9", post_url_9);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });



        ////////TENTH BUTTON WORK 
         mMenu10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Slot 10 popup, anchored to mMenu10.
                PopupMenu popup = new PopupMenu(getActivity(), mMenu10);

                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.z_youthray_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){

                        case R.id.menu_one:
                            Intent intent_1 = new Intent(Intent.ACTION_SEND);
                            intent_1.setType("text/plain");
                            String shareSubject_1 = post_title_10;
                            String shareBody_1 = post_url_10;
                            intent_1.putExtra(Intent.EXTRA_SUBJECT, shareSubject_1);
                            intent_1.putExtra(Intent.EXTRA_TEXT, shareBody_1);
                            startActivity(Intent.createChooser(intent_1, "Share With"));
                        break;

                        case R.id.menu_two:
                            // Slot 10 sends "post_url_10" to Z_youthray_post_link_j.
                            Intent openLinkIntent = new Intent(getActivity(),Z_youthray_post_link_j.class);
                            openLinkIntent.putExtra("post_url_10", post_url_10);
                            startActivity(openLinkIntent);
                        break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });


//        start
        mBlog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW hands the URL to whichever installed app handles it, usually a
                // browser. The URL is read at tap time, so a row tapped after the fetch opens the
                // loaded link.
                // No link is known until the posts have loaded, so a tap before then does nothing.
                if (post_url_1 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_1));
                startActivity(intentBrowse);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // url, and in that case this toast is never reached.
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });



/////        2nd 
        mBlog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uri.parse needs a non-null string, so this guard returns early both before the
                // fetch and when the document has no "2_post_url" field.
                if (post_url_2 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_2));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });

/////        3rd 
        mBlog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off as slot 1, reading post_url_3.
                if (post_url_3 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_3));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });



/////        4th 
        mBlog4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_4.
                if (post_url_4 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_4));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });  


/////        5th 
        mBlog5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_5.
                if (post_url_5 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_5));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });   


/////        6th 
        mBlog6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_6.
                if (post_url_6 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_6));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });



/////        7th 
        mBlog7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_7.
                if (post_url_7 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_7));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });



/////        8th 
        mBlog8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_8.
                if (post_url_8 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_8));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });



/////        9th 
        mBlog9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_9.
                if (post_url_9 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_9));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });


/////        10th 
        mBlog10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard and browser hand-off, reading post_url_10.
                if (post_url_10 == null) return;
                Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                intentBrowse.setData(Uri.parse(post_url_10));
                startActivity(intentBrowse);
                Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();
            }
        });
//end


        mPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A cancelable dialog, so back or a tap outside dismisses it the same way the "Not
                // now" button does.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(true);
                builder.setIcon(R.drawable.youthray_logo);
                builder.setTitle("Read Privacy Policy:");
                builder.setMessage("\nhttps://app-site.example/privacy-policy\n\nDo you want to open Browser ?");
                builder.setCancelable(true);
                // The button labelled "Yes", which opens the browser, is set in the dialog's
                // negative-button position.
                builder.setNegativeButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Intent intentBrowse = new Intent(Intent.ACTION_VIEW);
                            // Opens the same address the message shows, through whichever app
                            // handles ACTION_VIEW.
                            intentBrowse.setData(Uri.parse("https://app-site.example/privacy-policy"));
                            startActivity(intentBrowse);
                            Toast.makeText(getActivity(), "Loading...",Toast.LENGTH_LONG).show();

                        }
                });
                // The "Not now" button sits in the positive position and only dismisses the
                // dialog.
                builder.setPositiveButton(
                    "Not now",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // cancel() dismisses the dialog and would also fire a cancel listener,
                            // but none is set here.
                            dialog.cancel();
                        }
                    });
                // The dialog is created and shown on each tap of the privacy text; no instance is
                // kept between taps.
                AlertDialog alert11 = builder.create();
                alert11.show();      
        }
    });

        // Returns the root whose children were bound above; the fields keep pointing at these
        // views until the next onCreateView replaces them.
        return view;

    }

}
