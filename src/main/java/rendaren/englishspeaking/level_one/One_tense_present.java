/*
 * Shows the four present tenses as an expandable list in which each group opens a single text
 * block with a definition, a structure and examples. The constructor puts the group titles in
 * ParentList and builds one single-element array per tense. In onCreate, each title is matched to
 * its array, copied by loadChild into a new ChildList, and stored in ParentListItems, and the list
 * and map are then passed to One_adapter_expandble_present. Two button handlers switch to the past
 * and future screens and finish this one.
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

public class One_tense_present extends AppCompatActivity {
    //expandable listview variable declaration
    List<String> ParentList = new ArrayList<String>();
    /**
     * Filled in onCreate; the LinkedHashMap keeps insertion order, so groups appear in ParentList
     * order.
     */
    Map<String,List<String>> ParentListItems;
    String[] PresentIndefinite;
    String[] PresentContinuous;
    String[] PresentPerfect;
    String[] PresentPerfectContinuous;
    /**
     * Points at a new list after each loadChild call; stored lists are never reused between
     * groups.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;
    /**
     * Content for a title that matches none of the four present tense names.
     */
    String[] ByDefalutMessage;
    //expandable listview constructor
    public One_tense_present(){


        // The add order sets the group order, and each title must equal one of the strings
        // compared in onCreate or its group gets only the placeholder.
        ParentList.add("Present Indefinite Tense");
        ParentList.add("Present Continuous Tense");
        ParentList.add("Present Perfect Tense");
        ParentList.add("Present Perfect Continuous Tense");


        //list one
        PresentIndefinite = new String[]{
                "Definition:\n* an action in present time"+
                "\n* habitual action"+
                "\n* daily event or usual event"+
                "\n* universal truth"+
                "\n\nStructure:\nSubject + Main verb (1st form of verb) + Object"+
                "\n\n\nExamples:\n# My friends play cricket in evening."+
                "\n# I take a cup of coffee everyday."+
                "\n# The train arrives at 5pm."+
                "\n# She always speaks truth."+
                "\n\nNote:\nadd s/es if subject is third person singular number"+
                "\n\n# He/She/My brother goes to university everyday."
        };

        //list two
        PresentContinuous = new String[]{
                "Definition:\n* an action in present which is continuing"+
                        "\n* an on going action"+
                        "\n\n\nStructure:\nSubject + am/is/are + verb (1st form of verb) + ing + Object"+
                        "\n\nExamples:\n# My friends are playing cricket now."+
                        "\n# I am going to office."+
                        "\n# The phone is ringing right now."+
                        "\n# A fox is passing through a forest."+
                        "\n# She is looking at you"+"\n"
        };

        //list three
        PresentPerfect = new String[]{
                "Definition:\n* an action in past but happened a short time before"+
                        "\n\nStructure:\nSubject + have/has + verb (3rd form of verb) + Object"+
                        "\n\n\nExamples:\n# My friends have played cricket."+
                        "\n# I have eaten those tasty foods."+
                        "\n# She has called you by phone."+
                        "\n# The man has left the house."+
                        "\n# My boss has sent me an email"+"\n"
        };

        //list four
        PresentPerfectContinuous = new String[]{
                "Definition:\n* an action in past but still continuing"+
                        "\n\nStructure:\nSubject + have/has + been + verb (1st form of verb) + ing + Object + Time (since/for)"+
                        "\n\n\nExamples:\n# My friends have been playing cricket for 2 hours."+
                        "\n# I have been working here for five hours."+
                        "\n# She has been writing a book since 2016."+
                        "\n# The labours have been painting the house since morning."+
                        "\n# He has been studying since evening."+"\n"
        };

        // One placeholder row, so a group that matches nothing still has a child to show.
        ByDefalutMessage=new String[]{"Items Loading"};

    }//Expandble listview Constructor ends here

    //Button handlers for switching to the other tense screens
    public void pastgo(View view) {
        // Opens the past screen and finishes this one, keeping a single tense screen on the back
        // stack.
        Intent intent = new Intent(One_tense_present.this, One_tense_past.class);
        startActivity(intent);
        // Applies the slide transition to this switch; it takes effect only because it directly
        // follows startActivity.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
        finish();
    }

    /**
     * Same pattern as pastgo, but opens the future screen.
     */
    public void futugo(View view) {
        Intent intent = new Intent(One_tense_present.this, One_tense_future.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_tense_present);
        //to shake button
        Button mButton = findViewById(R.id.presentbtn);
        // Runs the shake2 animation on the present button whenever this screen is created.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake2);
        mButton.startAnimation(shake);


        final ExpandableListAdapter expListAdapter;
        // A new map on every onCreate, so each creation rebuilds the four entries from the
        // constructor's arrays.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for(String ParentObject:ParentList){
            // Example: for "Present Perfect Continuous Tense" the first three tests fail, the
            // fourth runs, and ChildList becomes a one-element list holding
            // PresentPerfectContinuous[0].
            if(ParentObject.equals("Present Indefinite Tense")){
                loadChild(PresentIndefinite);
            }else if (ParentObject.equals("Present Continuous Tense")){
                loadChild(PresentContinuous);
            }else if (ParentObject.equals("Present Perfect Tense")){
                loadChild(PresentPerfect);
            }else if (ParentObject.equals("Present Perfect Continuous Tense")){
                loadChild(PresentPerfectContinuous);
            }else {
                loadChild(ByDefalutMessage);
            }
            // Must directly follow loadChild, since the next iteration points ChildList at another
            // list.
            ParentListItems.put(ParentObject,ChildList);
        }
        expandablelistView = findViewById(R.id.expandableListView1);
        // Both ParentList and the finished map go to the adapter, so the loop above must be
        // complete first.
        expListAdapter=new One_adapter_expandble_present(this,ParentList,ParentListItems);
        expandablelistView.setAdapter(expListAdapter);
        expandablelistView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Reads the tapped child's text from the adapter; returning true reports the click
                // as handled.
                final String selected = (String) expListAdapter.getChild(
                        groupPosition, childPosition);
                return true;
            }
        });
    }
    //Fills ChildList with the given items
    private void loadChild(String[] item) {
        // Allocates a new list for each group because the earlier ones stay referenced by
        // ParentListItems; an empty array yields an empty list.
        ChildList = new ArrayList<String>();
        for(String model:item)
            ChildList.add(model);
    }



}
