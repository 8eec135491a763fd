/*
 * Feeds an ExpandableListView from two inputs: an ordered list of group titles and a map from each
 * title to its child strings. Group calls index the list directly. Child calls first take the
 * group's title and then look it up in the map, so the two collections must agree. Each row view
 * is inflated once, and after that only its textView1 text is replaced.
 */
package rendaren.englishspeaking.level_four;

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

public class Four_adapter_expandble extends BaseExpandableListAdapter {

    /**
     * Children keyed by group title. A title missing from the map yields null, so getChild and
     * getChildrenCount would throw NullPointerException for that group.
     */
    private Map<String,List<String>> ParentListItems;
    private List<String> Items;
    private Activity context;
    public Four_adapter_expandble(Activity context, List<String> Items, Map<String,List<String>> ParentListItems){
        this.context = context;
        this.ParentListItems = ParentListItems;
        this.Items =Items;
    }



    @Override
    public Object getChild(int groupPosition, int childItemPosition) {
        List<String> child = ParentListItems.get(Items.get(groupPosition));
        return child.get(childItemPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions: for example, the third child of any group gets id 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String child = (String) getChild(groupPosition, childPosition);
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // Recycled rows arrive as convertView, so inflating only when it is null avoids building a
        // new view on every scroll. The text is set on every call because a reused row still shows
        // its previous child.
        if(convertView == null){
            convertView= layoutInflater.inflate(R.layout.four_child,null);
        }

        TextView textView = convertView.findViewById(R.id.textView1);
        textView.setText(child);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> child = ParentListItems.get(Items.get(groupPosition));
        return child.size();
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String contentName = (String) getGroup(groupPosition);

        if(convertView == null){
            // Gets the inflater through the system service rather than getLayoutInflater, which
            // the child view uses. Both inflate with no parent root.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
            convertView=layoutInflater.inflate(R.layout.four_parent,null);
        }

        TextView textView = convertView.findViewById(R.id.textView1);
        textView.setText(contentName);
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
