/*
 * Shows the four future tenses as an expandable list whose groups each open one text block with a
 * definition, a structure and examples. The constructor fills ParentList with the group titles and
 * builds one single-element array per tense. onCreate then walks ParentList, has loadChild turn
 * the matching array into a fresh ChildList, and stores that list in ParentListItems under the
 * title before passing both to One_adapter_expandble_future. Two button handlers move to the
 * present and past screens and finish this one.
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

public class One_tense_future extends AppCompatActivity {
    //expandable listview variable declaration
    List<String> ParentList = new ArrayList<String>();
    /**
     * Title-to-children map built in onCreate; being a LinkedHashMap, it iterates in the same
     * order the titles were put, matching ParentList.
     */
    Map<String,List<String>> ParentListItems;
    String[] FutureIndefinite;
    String[] FutureContinuous;
    String[] FuturePerfect;
    String[] FuturePerfectContinuous;
    /**
     * Scratch reference that loadChild replaces on every call; each map entry keeps its own list
     * because a new one is allocated each time.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;
    /**
     * Child content used for any title that matches none of the four tense names in onCreate.
     */
    String[] ByDefalutMessage;
    //expandable listview constructor
    public One_tense_future(){


        // The order of these adds sets the group order on screen, and each title must equal one of
        // the strings tested in onCreate to get its tense text.
        ParentList.add("Future Indefinite Tense");
        ParentList.add("Future Continuous Tense");
        ParentList.add("Future Perfect Tense");
        ParentList.add("Future Perfect Continuous Tense");


        //list one
        FutureIndefinite = new String[]{
                "Definition:\n* an action in future time"+
                        "\n\nStructure:\nSubject + shall/will + Main verb (1st form of verb) + Object"+
                        "\n\n\nExamples:\n# My friends will play cricket tomorrow."+
                        "\n# The winter will come again."+
                        "\n# I shall be a doctor in future."+
                        "\n# You shall see the birds in morning."+
                        "\n# I shall come home by 5pm."+"\n"
        };

        //list two
         FutureContinuous = new String[]{
                "Definition:\n* an ongoing action in future"+
                        "\n\nStructure:\nSubject + shall/will + be + verb (1st form of verb) + ing + Object"+
                        "\n\n\nExamples:\n# My friends will be playing cricket in afternoon."+
                        "\n# The students will be writing exam."+
                        "\n# She will be coming soon."+
                        "\n# A fox will be passing through a forest."+
                        "\n# I shall be making a cup of coffee"+"\n"
        };

        //list three
        FuturePerfect = new String[]{
                "Definition:\n* an action to be completed in future."+
                        "\n\nStructure:\nSubject + shall/will + have/has + verb (3rd form of verb) + Object"+
                        "\n\n\nExamples:\n# My friends will have played cricket."+
                        "\n# The boy will have bought a computer."+
                        "\n# The farmers will have done all the works."+
                        "\n# I shall have served the guest."+
                        "\n# You shall have learnt Tense by this week."+"\n"
        };

        //list four
        FuturePerfectContinuous = new String[]{
                "Definition:\n* an action in future and will be continuing"+
                        "\n\nStructure:\nSubject + shall/will + have been + verb (1st form of verb) + ing + Object + Time (since/for)"+
                        "\n\n\nExamples:\n# My friends will have been playing cricket for 2 hours."+
                        "\n# We will have been going to the tour for some days."+
                        "\n# She will have been writing a book from next month."+
                        "\n# The boy will have been waiting for the girl until she comes back."+
                        "\n# The ceremony will have been going on for an hour before the chief guest arrives."+"\n"
        };
        // Single placeholder entry so an unmatched group still has one child row.
        ByDefalutMessage=new String[]{"Items Loading"};
    }//Expandble listview Constructor ends here



    /**
     * Public and taking a View, which is the signature a layout onClick attribute needs; it opens
     * the present screen and finishes this one so tense screens do not pile up on the back stack.
     */
    public void presentgoo(View view) {
        Intent intent = new Intent(One_tense_future.this, One_tense_present.class);
        startActivity(intent);
        // Must run right after startActivity for these enter and leave animations to apply to this
        // switch.
        overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
        finish();
    }

    /**
     * Same pattern as presentgoo, but opens the past screen.
     */
    public void pastgoo(View view) {
        Intent intent = new Intent(One_tense_future.this, One_tense_past.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_tense_future);
        //to shake button
        Button mButton = findViewById(R.id.futurebtn);
        // Plays the shake2 animation on the future button each time this screen is created.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake2);
        mButton.startAnimation(shake);


        final ExpandableListAdapter expListAdapter;
        // A new map on every onCreate, so a recreated activity starts from empty entries.
        ParentListItems = new LinkedHashMap<String, List<String>>();

            for(String ParentObject:ParentList){

                // Example: for "Future Continuous Tense" the second branch runs, ChildList becomes
                // a one-element list holding FutureContinuous[0], and put stores it under that
                // title.
                if(ParentObject.equals("Future Indefinite Tense")){
                    loadChild(FutureIndefinite);
                }else if (ParentObject.equals("Future Continuous Tense")){
                    loadChild(FutureContinuous);
                }else if (ParentObject.equals("Future Perfect Tense")){
                    loadChild(FuturePerfect);
                }else if (ParentObject.equals("Future Perfect Continuous Tense")){
                    loadChild(FuturePerfectContinuous);
                }else {
                    loadChild(ByDefalutMessage);
                }
                // Has to follow loadChild in the same iteration, because the next pass points
                // ChildList at a different list.
                ParentListItems.put(ParentObject,ChildList);
            }
            expandablelistView = findViewById(R.id.expandableListView1);
            // The adapter gets the shared ParentList and the filled map; both must be ready before
            // this call.
            expListAdapter=new One_adapter_expandble_future(this,ParentList,ParentListItems);
            expandablelistView.setAdapter(expListAdapter);
            expandablelistView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks up the tapped child's text through the adapter; returning true tells the
                // list the click was handled.
                final String selected = (String) expListAdapter.getChild(
                        groupPosition, childPosition);
                return true;
            }
        });
    }
    //Fills ChildList with the given items
    private void loadChild(String[] item) {
        // A new list each call, not a cleared one, since earlier lists are already held by
        // ParentListItems; an empty array gives an empty list.
        ChildList = new ArrayList<String>();
        for(String model:item)
            ChildList.add(model);
    }
}
