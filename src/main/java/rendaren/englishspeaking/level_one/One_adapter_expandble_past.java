/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its child
 * strings. The widget calls the count methods to size the list, then getGroupView and getChildView
 * for the rows it shows. Both view methods resolve their text through getGroup and getChild and
 * inflate a layout only when no recycled view is given. Group rows use the past-specific parent
 * layout, and child rows share the child layout.
 */
package rendaren.englishspeaking.level_one;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import rendaren.englishspeaking.R;

public class One_adapter_expandble_past extends BaseExpandableListAdapter {
    private Activity context;
    /**
     * Each title in Items must have an entry here; a missing key makes getChild and
     * getChildrenCount dereference null and throw NullPointerException.
     */
    private Map<String, List<String>> ParentListItems;
    /**
     * Group positions index into this list, so its order is the on-screen order of the groups.
     */
    private List<String> Items;

    public One_adapter_expandble_past(Activity context, List<String> Items, Map<String,
            List<String>> ParentListItems) {
        this.context = context;
        this.ParentListItems = ParentListItems;
        this.Items = Items;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ParentListItems.get(Items.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups because only childPosition is returned; the second child
        // of any group gets id 1.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final String childitem = (String) getChild(groupPosition, childPosition);
        LayoutInflater vi = context.getLayoutInflater();
        // Inflation happens only for a new row; a reused row keeps its layout and just gets new
        // text below.
        if (convertView == null) {
            convertView = vi.inflate(R.layout.child, null);
        }
        TextView child = convertView.findViewById(R.id.textView1);
        child.setText(childitem);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ParentListItems.get(Items.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return Items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return Items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        String parentitem = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.parent_past, null);
        }

        TextView parent1 = convertView.findViewById(R.id.textView1);
        parent1.setText(parentitem);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
