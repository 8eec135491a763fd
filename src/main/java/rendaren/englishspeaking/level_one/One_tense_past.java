/*
 * Shows the four past tenses as an expandable list, one text block per group with a definition, a
 * structure and examples. The constructor adds the group titles to ParentList and builds one
 * single-element array for each tense. onCreate walks ParentList, uses loadChild to copy the
 * matching array into a fresh ChildList, and stores it in ParentListItems under that title, then
 * hands both to One_adapter_expandble_past. Two button handlers switch to the present and future
 * screens and finish this one.
 */
package rendaren.englishspeaking.level_one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rendaren.englishspeaking.R;

public class One_tense_past extends AppCompatActivity {
    //expandable listview variable declaration
    List<String> ParentList = new ArrayList<String>();
    /**
     * Built in onCreate as a LinkedHashMap, so iterating it gives groups in ParentList order.
     */
    Map<String,List<String>> ParentListItems;
    String[] PastIndefinite;
    String[] PastContinuous;
    String[] PastPerfect;
    String[] PastPerfectContinuous;
    /**
     * Reassigned by every loadChild call; the map keeps each earlier list because a new one is
     * created each time.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;
    /**
     * Child text for a title that matches none of the four past tense names.
     */
    String[] ByDefalutMessage;
    //expandable listview constructor
    public One_tense_past(){


        // These four titles set the display order and must exactly match the strings checked in
        // onCreate.
        ParentList.add("Past Indefinite Tense");
        ParentList.add("Past Continuous Tense");
        ParentList.add("Past Perfect Tense");
        ParentList.add("Past Perfect Continuous Tense");


        //list one
        PastIndefinite = new String[]{
                "Definition:\n* an action in past time"+
                        "\n\nStructure:\nSubject + Main verb (2nd form of verb) + Object"+
                        "\n\n\nExamples:\n# My friends played cricket yesterday."+
                        "\n# I went to the market."+
                        "\n# She arrived at home last night."+
                        "\n# I bought a computer."+
                        "\n# We ate all apples."
        };

        //list two
        PastContinuous = new String[]{
                "Definition:\n* an ongoing action in past and completed in past"+
                        "\n\nStructure:\nSubject + was/were + verb (1st form of verb) + ing + Object"+
                        "\n\n\nExamples:\n# My friends were playing cricket."+
                        "\n# She was crying last night."+
                        "\n# The players were running fast."+
                        "\n# A fox was passing through a forest."+
                        "\n# She was following at you"+"\n"
        };

        //list three
        PastPerfect = new String[]{
                "Definition:\n* an action in past usually a long time ago"+
                        "\n* an action which occurred before another action in past"+
                        "\n\nStructure:\nSubject + had + verb (3rd form of verb) + Object"+
                        "\n\n\nExamples:\n# My friends had played cricket."+
                        "\n# I had done the work"+
                        "\n# A thief had stolen my watch."+
                        "\n# The patient had died before the doctor came."+
                        "\n# I had left office when she came"+"\n"
        };

        //list four
        PastPerfectContinuous = new String[]{
                "Definition:\n* an action in past and continued for sometime"+
                        "\n\nStructure:\nSubject + had + been + verb (1st form of verb) + ing + Object + Time (since/for)"+
                        "\n\n\nExamples:\n# My friends had been playing cricket for 2 hours."+
                        "\n# It had been raining since morning."+
                        "\n# She had been writing a book since 2016."+
                        "\n# I had been waiting for him for an hours."+
                        "\n# he had been crossing the river for several times."+"\n"
        };

        // One placeholder row so a group without matching content is not empty.
        ByDefalutMessage=new String[]{"Items Loading"};

    }//Expandble listview Constructor ends here

    //Button handlers for switching to the other tense screens
    public void presentgo(View view) {
        // Opens the present screen and finishes this one so only one tense screen stays on the
        // back stack.
        Intent intent = new Intent(One_tense_past.this, One_tense_present.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
        finish();
    }

    public void futurgo(View view) {
        Intent intent = new Intent(One_tense_past.this, One_tense_future.class);
        startActivity(intent);
        // Slide-right animations for this switch, applied only because the call follows
        // startActivity.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_tense_past);
        //to shake button
        Button mButton = findViewById(R.id.pastbtn);
        // Shakes the past button each time this screen is created.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake2);
        mButton.startAnimation(shake);




        final ExpandableListAdapter expListAdapter;
        // Created fresh in each onCreate, so a recreated activity rebuilds all four entries.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for(String ParentObject:ParentList){
            // Example: for "Past Perfect Tense" the third branch runs, ChildList becomes a
            // one-element list holding PastPerfect[0], and that list is stored under "Past Perfect
            // Tense".
            if(ParentObject.equals("Past Indefinite Tense")){
                loadChild(PastIndefinite);
            }else if (ParentObject.equals("Past Continuous Tense")){
                loadChild(PastContinuous);
            }else if (ParentObject.equals("Past Perfect Tense")){
                loadChild(PastPerfect);
            }else if (ParentObject.equals("Past Perfect Continuous Tense")){
                loadChild(PastPerfectContinuous);
            }else {
                loadChild(ByDefalutMessage);
            }
            // Must follow loadChild within the same pass, since the next pass replaces ChildList.
            ParentListItems.put(ParentObject,ChildList);
        }
        expandablelistView = findViewById(R.id.expandableListView1);
        // Receives ParentList and the completed map; both must be filled before the adapter is
        // built.
        expListAdapter=new One_adapter_expandble_past(this,ParentList,ParentListItems);
        expandablelistView.setAdapter(expListAdapter);
        expandablelistView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Fetches the tapped child's text through the adapter; returning true consumes the
                // click.
                final String selected = (String) expListAdapter.getChild(
                        groupPosition, childPosition);
                return true;
            }
        });
    }
    //Fills ChildList with the given items
    private void loadChild(String[] item) {
        // Makes a new list rather than clearing the old one, which is already stored in
        // ParentListItems; an empty array gives an empty list.
        ChildList = new ArrayList<String>();
        for(String model:item)
            ChildList.add(model);
    }
}
