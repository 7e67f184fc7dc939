/*
 * Adapts a list of OperatorInfo items into rows of the row_operator layout, each showing only the
 * operator's name.
 */
package app.recharge.dialog

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.ViewIds
import app.model2.OperatorInfo
import com.ralsafen.yougoapp.R

class OperatorAdapter2: ArrayAdapter<OperatorInfo>{
    var inflater: LayoutInflater
    /**
     * The list is handed to ArrayAdapter, which getItem reads from, and the activity's inflater is
     * kept for building rows.
     */
    constructor(activity: Activity, resource: Int, textViewResourceId: Int, operatorsList:ArrayList<OperatorInfo>): super(activity, resource,textViewResourceId,operatorsList){
        Log.d("jordan22","dfdfdfdfdfd")
       inflater = activity.layoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?):View {
         val item = getItem(position)
        // A fresh row is inflated on every call; convertView is not reused
        val view: View = inflater.inflate(R.layout.row_operator, null, true)
        // A null item leaves the name text empty.
        view.findViewById<TextView>(ViewIds.tvOperator).text = item?.operatorName
        return view
    }
}
