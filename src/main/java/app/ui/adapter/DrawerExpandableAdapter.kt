/*
 * Feeds the navigation drawer's ExpandableListView from a list of NavigationItem groups. Every
 * group row inflates a single layout that holds two alternative containers: items with an empty
 * url show the icon row with an optional language name and a count badge, and other items show a
 * plain title row. Child rows inflate the same layout but bind nothing. items is nullable yet
 * dereferenced with !!, so it must be set before the list queries the adapter. Ids are plain
 * positions and hasStableIds reports false.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralsafen.yougoapp.utils.SessionManager
import app.model.MenuItemType
import app.model.NavigationItem
import com.ralsafen.yougoapp.R

/**
 * items is a public var and can be swapped, but the adapter sends no change notification by
 * itself.
 */
class DrawerExpandableAdapter(context: Context?, var items: List<NavigationItem>?) :
    BaseExpandableListAdapter() {
    private val inflater: LayoutInflater?

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getGroupCount(): Int {
        return items!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return items!![groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return items!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return items!![groupPosition].children[childPosition] as Any
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The child id repeats across groups because only childPosition is used.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        if (convertView == null) {
            // Inflated with a null parent, so the row's root layout parameters are not resolved
            // against the list.
            convertView = inflater!!.inflate(R.layout.custom_home_drawer_row, null)
        }

        // All views are looked up again on every bind because no holder is kept on recycled rows.
        val row_drawer_container1 =
            convertView!!.findViewById<View>(R.id.custom_home_row_drawer_container1) as RelativeLayout
        val row_drawer_container2 =
            convertView.findViewById<View>(R.id.custom_home_row_drawer_container2) as RelativeLayout
        val row_drawer_title1 =
            convertView.findViewById<View>(R.id.custom_home_row_drawer_title1) as TextView
        val row_drawer_title2 =
            convertView.findViewById<View>(R.id.custom_home_row_drawer_title2) as TextView
        val row_drawer_title3 =
            convertView.findViewById<View>(R.id.custom_home_row_drawer_title3) as TextView
        val row_drawer_icon =
            convertView.findViewById<View>(R.id.custom_home_row_drawer_icon) as ImageView
        val tv_noti_count =
            convertView.findViewById<View>(R.id.tv_noti_count) as TextView

        // url must be non-null; an empty url selects the icon row (container2), and any other
        // value selects the title-only row (container1).
        if (items!![groupPosition].url!!.isEmpty()) {
            row_drawer_container1.visibility=View.GONE
            row_drawer_container2.visibility=View.VISIBLE
            val taskTitle: String?
            if (items!![groupPosition].type == MenuItemType.LANG_SELECTION) {
                taskTitle = items!![groupPosition].name + " : "
                row_drawer_title3.text = SessionManager.getInstance().languageName
                row_drawer_title3.visibility = View.VISIBLE
            } else {
                taskTitle = items!![groupPosition].name
                row_drawer_title3.visibility = View.GONE
            }

            row_drawer_title2.text = taskTitle
            // order is passed to setImageResource, so it has to hold a drawable resource id.
            row_drawer_icon.setImageResource(items!![groupPosition].order)

            // The badge is hidden for a subtitle of "" or "0"; a subtitle of "3" shows the badge
            // with text 3.
            if (items!![groupPosition].subtitle.equals(
                    "",
                    ignoreCase = true
                ) || items!![groupPosition].subtitle.equals("0", ignoreCase = true)
            ) {
                tv_noti_count.visibility = View.GONE
            } else {
                tv_noti_count.visibility = View.VISIBLE
                tv_noti_count.text = items!![groupPosition].subtitle
            }

        } else {
            // Container2's views keep the text from whatever row this view last showed, but they
            // are hidden here.
            row_drawer_container1.visibility = View.VISIBLE
            row_drawer_container2.visibility = View.GONE
            row_drawer_title1.text = items!![groupPosition].name
        }


        return convertView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
        parent: ViewGroup
    ): View {
        // Children reuse the group layout and are returned without binding any child data.
        var convertView = convertView
        if (convertView == null) {
            convertView = inflater!!.inflate(R.layout.custom_home_drawer_row, null)
        }
        return convertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
