package rendaren.englishspeaking.level_four;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rendaren.englishspeaking.R;

/**
 * Lists three tense groups with three tense names in each; tapping a child opens the lesson screen
 * for that tense.
 */
public class Four_kinds_of_voice extends AppCompatActivity {
    List<String> ChildList;
    Map<String, List<String>> ParentListItems;

    ExpandableListView expandablelistView;
    List<String> ParentList = new ArrayList<>();

    String[] PresentName;
    String[] PastName;
    String[] FutureName;
    String[] ByDefalutMessage;

    {
        // This instance initialiser runs before the constructor body, so the lists are already
        // filled when onCreate reads them.
        ParentList.add("Present Tense");
        ParentList.add("Past Tense");
        ParentList.add("Future Tense");

        PresentName=new String[]{
                "Present Indefinite Tense",
                "Present Continuous Tense",
                "Present Perfect Tense"
        };

        PastName=new String[]{
                "Past Indefinite Tense",
                "Past Continuous Tense",
                "Past Perfect Tense"
        };

        FutureName=new String[]{
                "Future Indefinite Tense",
                "Future Continuous Tense",
                "Future Perfect Tense"
        };

        // Fallback children for any group label that onCreate does not match.
        ByDefalutMessage=new String[]{
                "Items Loading"
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_kinds_of_voice);
        // LinkedHashMap keeps insertion order, so the groups appear in the same order as in
        // ParentList.
        ParentListItems = new LinkedHashMap<>();

        // Group labels are matched by exact string, so renaming a label in the initialiser without
        // changing it here sends that group to the fallback list.
        for (String lt : ParentList) {
            //load the specific array for each list
            if (lt.equals("Present Tense")) {
                loadChild(PresentName);
            } else if (lt.equals("Past Tense")) {
                loadChild(PastName);
            } else if (lt.equals("Future Tense")) {
                loadChild(FutureName);
            } else {
                loadChild(ByDefalutMessage);
            }
            // loadChild creates a fresh ChildList each time, so every group keeps its own list.
            // Reusing one list would give every group the last set loaded.
            ParentListItems.put(lt, ChildList);
        }
        expandablelistView = findViewById(R.id.expandableListView1);
        // The adapter takes ParentList for the group order and the map for the children, keyed by
        // the same labels.
        final ExpandableListAdapter expListAdapter = new Four_adapter_expandble(this, ParentList, ParentListItems);
        expandablelistView.setAdapter(expListAdapter);
        expandablelistView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                final String selected = (String) expListAdapter.getChild(groupPosition, childPosition);

                // Each case must match a child string above exactly; a label with no case falls to
                // default and opens nothing.
                switch (selected) {
                    case "Present Indefinite Tense":
                        // Create a new intent to open the selected tense
                        Intent presentIne = new Intent(Four_kinds_of_voice.this, Four_present_indefinite.class);
                        // Start the new activity
                        startActivity(presentIne);
                        break;
                    case "Present Continuous Tense":
                        // Create a new intent to open the selected tense
                        Intent presentCon = new Intent(Four_kinds_of_voice.this, Four_present_continuous.class);
                        // Start the new activity
                        startActivity(presentCon);
                        break;
                    case "Present Perfect Tense":
                        // Create a new intent to open the selected tense
                        Intent presentPer = new Intent(Four_kinds_of_voice.this, Four_present_perfect.class);
                        // Start the new activity
                        startActivity(presentPer);
                        break;
                    case "Past Indefinite Tense":
                        // Create a new intent to open the selected tense
                        Intent pastIne = new Intent(Four_kinds_of_voice.this, Four_past_indefinite.class);
                        // Start the new activity
                        startActivity(pastIne);
                        break;
                    case "Past Continuous Tense":
                        // Create a new intent to open the selected tense
                        Intent pastCon = new Intent(Four_kinds_of_voice.this, Four_past_continuous.class);
                        // Start the new activity
                        startActivity(pastCon);
                        break;
                    case "Past Perfect Tense":
                        // Create a new intent to open the selected tense
                        Intent pastPer = new Intent(Four_kinds_of_voice.this, Four_past_perfect.class);
                        // Start the new activity
                        startActivity(pastPer);
                        break;
                    case "Future Indefinite Tense":
                        // Create a new intent to open the selected tense
                        Intent futureIne = new Intent(Four_kinds_of_voice.this, Four_future_indefinite.class);
                        // Start the new activity
                        startActivity(futureIne);
                        break;
                    case "Future Continuous Tense":
                        // Create a new intent to open the selected tense
                        Intent futureCon = new Intent(Four_kinds_of_voice.this, Four_future_continuous.class);
                        // Start the new activity
                        startActivity(futureCon);
                        break;
                    case "Future Perfect Tense":
                        // Create a new intent to open the selected tense
                        Intent futurePer = new Intent(Four_kinds_of_voice.this, Four_future_perfect.class);
                        // Start the new activity
                        startActivity(futurePer);
                        break;

                    default:
                        break;
                }

                // Returning true marks the click as handled, even when no screen was opened.
                return true;

            }
        });
    }

    /**
     * Copies the names into a new ChildList; an empty array gives an empty group.
     */
    private void loadChild(String[] ParentElementsName) {
        ChildList = new ArrayList<>();
        for (String model : ParentElementsName)
            ChildList.add(model);
    }
}
