/*
 * Adapts a list of Country values for a spinner, showing each country's name in the platform's
 * simple dropdown row layout.
 */
package lv.zentabex.app.sections.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import lv.zentabex.app.sections.payment.models.Country

class CountryAdapter(
        context: Context,
) : ArrayAdapter<Country>(context, android.R.layout.simple_spinner_dropdown_item) {

    /**
     * Delegating to getView makes the open dropdown rows look the same as the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when the list supplies one; otherwise a fresh row is inflated.
        val view = convertView ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        val countryCode = view.findViewById<TextView>(android.R.id.text1)
        // A position with no item throws here.
        countryCode.text = getItem(position)!!.name
        return view
    }
}
