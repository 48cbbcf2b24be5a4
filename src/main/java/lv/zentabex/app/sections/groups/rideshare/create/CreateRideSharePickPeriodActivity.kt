/*
 * Lets the user pick a start and end date for a ride share and hands both back to the calling
 * activity as epoch-millisecond extras. A caller launches it through open with a request code, and
 * onCreate fills the two rows from the intent extras. Each row's view tag holds that row's current
 * millis value. The date pickers, clampPeriodEnd, state saving and the save action all read and
 * write those tags. After either date is picked, clampPeriodEnd keeps the end no earlier than the
 * start and no more than three months after it.
 */
package lv.zentabex.app.sections.groups.rideshare.create

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.CreateRideSharePickPeriodActivityBinding
import lv.zentabex.app.utils.BundleWrapper

class CreateRideSharePickPeriodActivity : BaseActivity() {

    /**
     * The day is not zero-padded but the month is, so day 5 of month 3 shows as 5.03 followed by
     * the four-digit year.
     */
    private val dateFormat = SimpleDateFormat("d.MM.yyyy", Locale.getDefault())

    private lateinit var binding: CreateRideSharePickPeriodActivityBinding

    companion object {
        /**
         * These keys are shared by the launch intent, the result intent and the saved instance
         * state.
         */
        val PERIOD_START = "period_start"
        val PERIOD_END = "period_end"

        fun open(
            activity: Activity,
            requestCode: Int,
            start: Long,
            end: Long,
        ) {
            // The chosen period arrives in the caller's onActivityResult under this requestCode,
            // as Long millis.
            activity.startActivityForResult(
                Intent(activity, CreateRideSharePickPeriodActivity::class.java).apply {
                    putExtra(PERIOD_START, start)
                    putExtra(PERIOD_END, end)
                },
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreateRideSharePickPeriodActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val calendar = Calendar.getInstance()

        // If the extra is missing, the start defaults to the current time.
        val periodStart = intent.getLongExtra(PERIOD_START, calendar.timeInMillis)
        calendar.timeInMillis = periodStart
        binding.periodStartInfo.text = dateFormat.format(calendar.time)
        // Every other method casts this tag back to Long, so both tags must be set here before any
        // listener, save or menu action runs.
        binding.periodStartLayout.tag = calendar.timeInMillis

        // The calendar already holds the start that was read, so the default end is one week after
        // that start, not after now.
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val periodEnd = intent.getLongExtra(PERIOD_END, calendar.timeInMillis)
        calendar.timeInMillis = periodEnd
        binding.periodEndInfo.text = dateFormat.format(calendar.time)
        binding.periodEndLayout.tag = calendar.timeInMillis

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        this.setupListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This menu supplies the action_save item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.rich_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_save -> {
                val data = Intent().apply {
                    putExtra(PERIOD_START, binding.periodStartLayout.tag as Long)
                    putExtra(PERIOD_END, binding.periodEndLayout.tag as Long)
                }
                // The result is set before finishing so the caller receives RESULT_OK with both
                // values.
                this.setResult(Activity.RESULT_OK, data)
                this.supportFinishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * This runs after onCreate, so saved values replace the intent-derived ones. Each key is
     * checked separately, so a bundle holding only one key leaves the other row as onCreate set
     * it.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val calendar = Calendar.getInstance()
        if (savedInstanceState.containsKey(PERIOD_START)) {
            calendar.timeInMillis = savedInstanceState.getLong(PERIOD_START)
            binding.periodStartInfo.text = dateFormat.format(calendar.time)
            binding.periodStartLayout.tag = calendar.timeInMillis
        }
        if (savedInstanceState.containsKey(PERIOD_END)) {
            calendar.timeInMillis = savedInstanceState.getLong(PERIOD_END)
            binding.periodEndInfo.text = dateFormat.format(calendar.time)
            binding.periodEndLayout.tag = calendar.timeInMillis
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores both tag values under the same keys that onRestoreInstanceState reads back.
        BundleWrapper.create(outState)
            .put(PERIOD_START, binding.periodStartLayout.tag as Long)
            .put(PERIOD_END, binding.periodEndLayout.tag as Long)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, so the activity finishes without setResult and the caller gets
        // Android's default cancelled result.
        this.onBackPressed()
        return true
    }

    private fun setupListeners() {

        binding.periodStartLayout.setOnClickListener {

            val calendar = Calendar.getInstance()
            // Only year, month and day are replaced below, so the time of day from the existing
            // tag carries over into the new value.
            calendar.timeInMillis = binding.periodStartLayout.tag as Long

            val datePickerDialog = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    binding.periodStartInfo.text = dateFormat.format(calendar.time)
                    binding.periodStartLayout.tag = calendar.timeInMillis

                    // A new start can leave the end before it or more than three months after it,
                    // so the end is re-checked.
                    clampPeriodEnd()
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The start cannot be set to any earlier day; the bound sits one second before the
            // current moment.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        binding.periodEndLayout.setOnClickListener {

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = binding.periodEndLayout.tag as Long

            val datePickerDialog = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    binding.periodEndInfo.text = dateFormat.format(calendar.time)

                    binding.periodEndLayout.tag = calendar.timeInMillis
                    clampPeriodEnd()
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The end cannot be set to a day before the start date.
            datePickerDialog.datePicker.minDate = binding.periodStartLayout.tag as Long - 1000
            datePickerDialog.show()
        }
    }

    /**
     * The end is always rewritten from the start. For example, an end earlier than the start
     * becomes start plus one week. An end four months after the start becomes start plus three
     * months. An end equal to the start is kept, because before is strict.
     */
    private fun clampPeriodEnd() {
        val periodStart = Calendar.getInstance().apply {
            timeInMillis = binding.periodStartLayout.tag as Long
        }

        val periodEnd = Calendar.getInstance().apply {
            timeInMillis = binding.periodEndLayout.tag as Long
        }

        when {
            periodEnd.time.before(periodStart.time) -> {
                // One week from the start
                periodEnd.timeInMillis = periodStart.timeInMillis
                periodEnd.add(Calendar.WEEK_OF_YEAR, 1)

            }
            else -> {
                // Maximum of three months from the start
                val threeMonthsFromStart = Calendar.getInstance().apply {
                    timeInMillis = periodStart.timeInMillis
                    add(Calendar.MONTH, 3)
                }
                when {
                    // The comparison is strict, so an end exactly three months after the start is
                    // left unchanged.
                    threeMonthsFromStart.time.before(periodEnd.time) -> {
                        periodEnd.timeInMillis = threeMonthsFromStart.timeInMillis
                        binding.periodEndInfo.text = dateFormat.format(threeMonthsFromStart.time)
                        binding.periodEndLayout.tag = threeMonthsFromStart.timeInMillis
                    }
                }
            }
        }
        // This final write covers every branch, including the case where the end was not changed.
        binding.periodEndInfo.text = dateFormat.format(periodEnd.time)
        binding.periodEndLayout.tag = periodEnd.timeInMillis
    }
}
