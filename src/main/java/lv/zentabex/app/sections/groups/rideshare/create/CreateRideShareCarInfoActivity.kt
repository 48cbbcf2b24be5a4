/*
 * Collects a ride share car's brand and production year and returns them to the caller as CAR and
 * CAR_YEAR. The chosen values live in view tags: autoCarLayout.tag holds an AutoCar and
 * carYearLayout.tag holds an Int, with null meaning not chosen. Every step checks those tags to
 * decide what happens next. With no brand the screen opens the brand picker activity, after a
 * brand arrives it opens the year dialog, and backing out of either without a value closes the
 * screen. Values are seeded from the launch intent, then from saved state, and are returned on
 * back only when both are set.
 */
package lv.zentabex.app.sections.groups.rideshare.create

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import lv.zentabex.api.groups.struct.AutoCar
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.CreateRideShareCarInfoActivityBinding
import lv.zentabex.app.utils.BundleWrapper

class CreateRideShareCarInfoActivity : BaseActivity() {

    /**
     * Request code passed to the brand picker and matched in onActivityResult.
     */
    val PICK_CAR_BRAND_REQUEST_CODE = 1

    private lateinit var binding: CreateRideShareCarInfoActivityBinding

    private fun openBrandPicker(view: View?) {
        CreateRideShareCarBrandPickerActivity.open(this, PICK_CAR_BRAND_REQUEST_CODE)
    }

    private fun openYearPicker(view: View?) {
        // Offers every year from 1960 through the current one inclusive, so the list has
        // currentYear minus 1959 entries. An initial choice of -1 leaves no entry checked.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (1960..currentYear).toList()
        val items = years.map { it.toString() }
        AlertDialog.Builder(this)
            .setTitle(R.string.create_ride_share_car_info_year_title)
            .setSingleChoiceItems(items.toTypedArray(), -1) { dialog, index ->
                onYearPicked(items, dialog, index)
            }
            .setOnDismissListener(this::onYearDialogDismissed)
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    private fun onYearPicked(items: List<String>, dialog: DialogInterface, index: Int) {
        // The year is stored before the dismiss, so onYearDialogDismissed finds the tag set and
        // keeps the screen open.
        setCarYear(items[index].toInt())
        dialog.dismiss()
    }

    // Closing the year picker without any year chosen leaves the screen
    private fun onYearDialogDismissed(dialog: DialogInterface) {
        // setCarYear fills this tag in onYearPicked before the dialog is dismissed, so Cancel,
        // Back or a tap outside reach this check with a null tag only when no year has ever been
        // chosen.
        if (binding.carYearLayout.tag == null) {
            finish()
        }
    }

    /**
     * Null clears the choice and shows the empty-field text.
     */
    private fun setAutoCar(autoCar: AutoCar?) {
        binding.autoCarLayout.tag = autoCar
        binding.autoCarInfo.text = autoCar?.name ?: getString(R.string.create_ride_share_field_empty)
    }

    private fun setCarYear(carYear: Int) {
        // -1 is the no-year sentinel. It maps to a null tag, so the tag checks elsewhere treat the
        // year as unset.
        binding.carYearLayout.tag = carYear.takeIf { it != -1 }
        binding.carYearInfo.text = if (carYear != -1) carYear.toString() else getString(R.string.create_ride_share_field_empty)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CAR_BRAND_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra gives -1 and missing data gives null; the Long id is narrowed to
                // Int for AutoCar.
                val brandId = data?.getLongExtra(CreateRideShareCarBrandPickerActivity.CAR_ID, -1)
                val brandName = data?.getStringExtra(CreateRideShareCarBrandPickerActivity.CAR_BRAND)
                val carBrand = AutoCar().apply {
                    id = brandId?.toInt()
                    name = brandName
                }
                // After a brand is picked, the year dialog opens automatically if no year is set
                // yet.
                setAutoCar(carBrand)
                if (binding.carYearLayout.tag == null) {
                    binding.carYearLayout.callOnClick()
                }
            }
            else if (binding.autoCarLayout.tag == null) {
                supportFinishAfterTransition()
            }
            else if (binding.carYearLayout.tag == null) {
                binding.carYearLayout.callOnClick()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Both values must be set for RESULT_OK. Otherwise no result is set here, and the caller
        // gets the default cancelled result.
        val carBrand = binding.autoCarLayout.tag as? AutoCar
        val carYear = binding.carYearLayout.tag as? Int
        if (carBrand != null && carYear != null) {
            val result = Intent().apply {
                putExtra(CAR, carBrand)
                putExtra(CAR_YEAR, carYear)
            }
            setResult(Activity.RESULT_OK, result)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateRideShareCarInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Intent extras seed the fields, and saved state, when present, then overrides them, with
        // -1 standing for a missing year.
        setAutoCar(intent.getSerializableExtra(CAR) as? AutoCar)
        setCarYear(intent.getIntExtra(CAR_YEAR, -1))
        if (savedInstanceState != null) {
            setAutoCar(savedInstanceState.getSerializable(CAR) as? AutoCar)
            setCarYear(savedInstanceState.getInt(CAR_YEAR, -1))
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.create_ride_share_car_info_car_title)
        binding.autoCarLayout.setOnClickListener(this::openBrandPicker)
        binding.carYearLayout.setOnClickListener(this::openYearPicker)
        // Only a fresh launch without a brand opens the brand picker. With a brand but no year, on
        // a fresh launch or after recreation, the year dialog opens instead. A recreated screen
        // with neither value opens nothing.
        if (savedInstanceState == null && binding.autoCarLayout.tag == null) {
            binding.autoCarLayout.callOnClick()
        }
        else if (binding.autoCarLayout.tag != null && binding.carYearLayout.tag == null) {
            binding.carYearLayout.callOnClick()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate and applies the same saved values again; a missing year key falls
        // back to -1, which setCarYear turns into a null tag.
        super.onRestoreInstanceState(savedInstanceState)
        setAutoCar(savedInstanceState.getSerializable(CAR) as? AutoCar)
        setCarYear(savedInstanceState.getInt(CAR_YEAR, -1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A tag that is unset or holds another type is passed as null.
        BundleWrapper.create(outState)
            .putOptional(CAR, binding.autoCarLayout.tag as? AutoCar)
            .putOptional(CAR_YEAR, binding.carYearLayout.tag as? Int)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        val CAR = "car"
        val CAR_YEAR = "car_year"

        /**
         * Only non-null arguments become extras, so onCreate falls back to no brand and a year of
         * -1. A missing brand makes the screen open the brand picker straight away.
         */
        fun open(activity: Activity, requestCode: Int, carBrand: AutoCar?, carYear: Int?) {
            Intent(activity, CreateRideShareCarInfoActivity::class.java).run {
                if (carBrand != null) {
                    putExtra(CAR, carBrand)
                }
                if (carYear != null) {
                    putExtra(CAR_YEAR, carYear)
                }
                activity.startActivityForResult(this, requestCode)
            }
        }
    }
}
