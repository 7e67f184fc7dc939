/*
 * Handles a pick in the country dropdown. It refills the view model's giftCardItems from
 * countryItems, either with every entry or with only the entries for the picked country. It then
 * calls the activity's filterByCountry with that country's code, or with null when every country
 * is shown.
 */
package app.giftcard.detail

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity

class CountryItemClickListener(val activity: GiftCardActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val iso = activity.mDataBinding.etCcountry.text.toString()
        if(activity.mDataBinding.etCcountry.adapter.getItem(i)=="All countries")
        {
            activity.viewModel.giftCardItems?.clear()
            activity.viewModel.countryItems?.let { activity.viewModel.giftCardItems?.addAll(it) }
            activity.filterByCountry(null)
            Log.d("alex4",activity.viewModel.giftCardItems.size.toString())

        }else{
            activity.viewModel.giftCardItems?.clear()
            // Filters from countryItems, not from giftCardItems, so each pick starts again from
            // the full provider list.
            activity.viewModel.giftCardItems?.addAll(activity.viewModel.countryItems.filter { it?.countryName ==activity.mDataBinding.etCcountry.adapter.getItem(i)  })
            Log.d("alex5",activity.viewModel.giftCardItems.size.toString())
            Log.d("alex6",activity.mDataBinding.etCcountry.adapter.getItem(i).toString())


            // codes maps a country name to its ISO code and is filled by the list consumer. A name
            // with no entry gives null.
            activity. filterByCountry(activity.viewModel.codes.get(iso))







        }



    }

}
