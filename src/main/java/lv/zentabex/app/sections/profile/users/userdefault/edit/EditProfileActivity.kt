/*
 * Hosts the profile editing screen: seven text fields are built from a fixed blueprint list, each
 * edit is forwarded to EditProfileViewModel, and the screen is redrawn from the view model's state
 * stream. onCreate binds the layout, obtains the view model, then wires the toolbar, fields and
 * root/keyboard listeners in that order. onResume subscribes to the state, and onPause clears
 * every subscription in the shared CompositeDisposable. renderState drives the loading indicator,
 * the save menu item, each field's enabled flag and error, refilling of field text, and the toast
 * shown after a save. A successful save returns RESULT_OK to the caller and finishes the activity.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.user.EditableUser
import lv.zentabex.app.databinding.ActivityProfileEditBinding
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.utils.KeyboardStateListener
import lv.zentabex.app.utils.KeyboardUtil

/**
 * Acts as the CompositeSubscriber, so every subscribe call here lands in the disposables container
 * below.
 */
class EditProfileActivity : BaseActivity(), CompositeSubscriber {

    private lateinit var binding: ActivityProfileEditBinding
    private lateinit var viewModel: EditProfileViewModel
    private lateinit var root: View
    private lateinit var loadingIndicator: ProgressBar

    private var menu: Menu? = null

    /**
     * Each entry ties a state FieldId to a layout view id, a label string and an input type;
     * setUpFields walks this list in order.
     */
    private val blueprints = listOf(
            FieldBlueprint(EditProfileState.FieldId.NAME, R.id.name, R.string.name, TextField.Type.NAME),
            FieldBlueprint(EditProfileState.FieldId.SURNAME, R.id.surname, R.string.surname, TextField.Type.NAME),
            FieldBlueprint(EditProfileState.FieldId.ABOUT, R.id.about, R.string.profile_about_me, TextField.Type.TEXT),
            FieldBlueprint(EditProfileState.FieldId.WORKPLACE, R.id.workplace, R.string.profile_about_work_place, TextField.Type.TEXT),
            FieldBlueprint(EditProfileState.FieldId.STUDY, R.id.study, R.string.profile_about_schools, TextField.Type.TEXT),
            FieldBlueprint(EditProfileState.FieldId.INTERESTS, R.id.interests, R.string.profile_about_interesets, TextField.Type.TEXT),
            FieldBlueprint(EditProfileState.FieldId.RECOMMEND, R.id.recommend, R.string.profile_about_recommend_to_others, TextField.Type.TEXT)
    )

    /**
     * Insertion order follows blueprints, so updateFieldStates visits fields in the same order. A
     * FieldId with no blueprint has no entry here, and lookups for it return null.
     */
    private val fields = LinkedHashMap<EditProfileState.FieldId, TextField>()

    private val disposables = CompositeDisposable()

    override fun getCompositeDisposable(): CompositeDisposable = disposables

    /**
     * Errors from subscriptions are swallowed with no user feedback.
     */
    override fun <T : Throwable?> doOnError(error: T) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigned before setUpFields, since every field listener forwards edits to the view
        // model.
        viewModel = EditProfileViewModel.get(this)

        setUpToolbar()
        setUpFields()
        // root must be looked up before setUpListeners, which attaches the click listener and
        // keyboard watcher to it.
        loadingIndicator = findViewById(R.id.loading)
        root = findViewById(R.id.root)

        setUpListeners()
    }

    /**
     * setSaveEnabled does nothing while menu is null, so a state rendered before the menu exists
     * leaves no mark. The save item starts disabled until the next state emission sets canSave.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.say_privacy, menu)
        this.menu = menu
        setSaveEnabled(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            viewModel.onSave(this)
            true
        }
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container usable, so onResume can add the state
        // subscription again.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // A null state emission throws here because of the non-null assertion.
        subscribe(viewModel.state) { state -> renderState(state!!) }
    }

    private fun onRootClicked(v: View) {
        hideKeyboard()
    }

    /**
     * Moving focus to root when the keyboard closes takes focus off the text field that was being
     * edited.
     */
    private fun onKeyboardStateChanged(it: KeyboardStateListener.KeyboardState) {
        if (it == KeyboardStateListener.KeyboardState.CLOSED) {
            focusRoot()
        }
    }

    private fun notifyFieldChanged(field: EditProfileState.FieldId, value: String?) {
        // A null value from a field is sent as an empty string, so the view model never receives
        // null.
        viewModel.onFieldChanged(field, value ?: "")
    }


    /**
     * Returns null when no field is registered for the id; otherwise the field's visible label is
     * formatted into the blank-field message.
     */
    private fun getBlankFieldError(field: EditProfileState.FieldId): String? {
        val label = fields[field]?.label ?: return null
        return resources.getString(R.string.profile_error_cant_be_blank, label)
    }

    /**
     * Only NAME and SURNAME produce messages, and both map each restriction to the same strings.
     * For example, SURNAME with EMPTY yields the blank message built with the surname label. The
     * other fields never show an error.
     */
    private fun getValidationError(field: EditProfileState.FieldId, state: EditProfileState.Validation): String? = when (field) {
        EditProfileState.FieldId.NAME -> when (state) {
            EditProfileState.Validation.UNCHANGED, EditProfileState.Validation.OK -> null
            EditProfileState.Validation.EMPTY -> getBlankFieldError(EditProfileState.FieldId.NAME)
            EditProfileState.Validation.RESTRICTED_NAME_TOO_MANY_CHANGES -> getString(R.string.profile_edit_error_too_many_name_changes)
            EditProfileState.Validation.RESTRICTED_NAME_VERIFIED -> getString(R.string.profile_edit_error_name_verified)
            EditProfileState.Validation.RESTRICTED_NAME_PENDING -> getString(R.string.profile_edit_error_name_pending)
            EditProfileState.Validation.RESTRICTED_NAME_FORBIDDEN -> getString(R.string.profile_edit_error_name_forbidden)
        }
        EditProfileState.FieldId.SURNAME -> when (state) {
            EditProfileState.Validation.UNCHANGED, EditProfileState.Validation.OK -> null
            EditProfileState.Validation.EMPTY -> getBlankFieldError(EditProfileState.FieldId.SURNAME)
            EditProfileState.Validation.RESTRICTED_NAME_TOO_MANY_CHANGES -> getString(R.string.profile_edit_error_too_many_name_changes)
            EditProfileState.Validation.RESTRICTED_NAME_VERIFIED -> getString(R.string.profile_edit_error_name_verified)
            EditProfileState.Validation.RESTRICTED_NAME_PENDING -> getString(R.string.profile_edit_error_name_pending)
            EditProfileState.Validation.RESTRICTED_NAME_FORBIDDEN -> getString(R.string.profile_edit_error_name_forbidden)
        }
        EditProfileState.FieldId.ABOUT, EditProfileState.FieldId.WORKPLACE, EditProfileState.FieldId.STUDY, EditProfileState.FieldId.INTERESTS, EditProfileState.FieldId.RECOMMEND -> null
    }

    /**
     * Any RESTRICTED_NAME_* state disables the field. An EMPTY field stays editable so the user
     * can fill it in. The when is exhaustive, so adding a Validation value requires a case here.
     */
    private fun isFieldEditable(state: EditProfileState.Validation): Boolean = when (state) {
        EditProfileState.Validation.UNCHANGED, EditProfileState.Validation.OK, EditProfileState.Validation.EMPTY -> true
        EditProfileState.Validation.RESTRICTED_NAME_TOO_MANY_CHANGES -> false
        EditProfileState.Validation.RESTRICTED_NAME_VERIFIED -> false
        EditProfileState.Validation.RESTRICTED_NAME_PENDING -> false
        EditProfileState.Validation.RESTRICTED_NAME_FORBIDDEN -> false
    }

    private fun showToast(@StringRes res: Int) = Toast.makeText(this, res, Toast.LENGTH_LONG).show()

    private fun focusRoot() = root.requestFocus()

    private fun hideKeyboard() = KeyboardUtil.hide(this, currentFocus)

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.profile_edit)
    }

    private fun setUpFields() = blueprints.forEach { blueprint ->
        val field = binding.root.findViewById<TextField>(blueprint.viewId)!!.apply {
            label = getString(blueprint.title)
            type = blueprint.type
            setListener(createFieldListener(blueprint.id))
        }
        fields[blueprint.id] = field
    }

    /**
     * Each field gets its own listener, which captures its FieldId.
     */
    private fun createFieldListener(field: EditProfileState.FieldId) = object : TextField.Listener {
        override fun onValueChanged(value: String?) = notifyFieldChanged(field, value)
    }

    private fun showSaveResult(state: EditProfileState.SaveState) {
        val messageResId = when (state) {
            is EditProfileState.SaveState.Success -> R.string.profile_edit_success
            is EditProfileState.SaveState.Failure<*> -> if (state.error.message == "too many name changes") {
                R.string.profile_edit_error_too_many_name_changes
            } else {
                R.string.section_state_server_title
            }
        }

        showToast(messageResId)

        // Only success closes the screen. On failure the keyboard is hidden so the toast is
        // visible and the user stays on the form.
        if (state is EditProfileState.SaveState.Success) {
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        } else {
            hideKeyboard()
        }
    }

    private fun setUpListeners() {
        root.setOnClickListener(::onRootClicked)
        // This subscription goes into the same container that onPause clears.
        subscribe(KeyboardStateListener(root).state) { state -> onKeyboardStateChanged(state!!) }
    }

    /**
     * Field states are applied before refilling text. A save result is shown on every emission
     * where saveState is non-null.
     */
    private fun renderState(state: EditProfileState) {
        setLoading(state.isLoading)
        setSaveEnabled(state.canSave)
        updateFieldStates(state.fieldStates)
        state.updateFieldsTo?.let(::fillFields)
        state.saveState?.let(::showSaveResult)
    }

    private fun setLoading(isLoading: Boolean) {
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setSaveEnabled(enabled: Boolean) {
        menu?.findItem(R.id.action_save)?.isEnabled = enabled
    }

    /**
     * A field missing from the states map is treated as UNCHANGED, which leaves it enabled and
     * clears its error.
     */
    private fun updateFieldStates(states: LinkedHashMap<EditProfileState.FieldId, EditProfileState.Validation>) = fields.forEach { (field, view) ->
        val state = states[field] ?: EditProfileState.Validation.UNCHANGED

        view.apply {
            isEnabled = isFieldEditable(state)
            error = getValidationError(field, state)
        }
    }

    /**
     * Fields are filled by FieldId, so a field without a map entry is skipped.
     */
    private fun fillFields(user: EditableUser) {
        fields[EditProfileState.FieldId.NAME]?.text = user.name
        fields[EditProfileState.FieldId.SURNAME]?.text = user.surname
        fields[EditProfileState.FieldId.ABOUT]?.text = user.about
        fields[EditProfileState.FieldId.WORKPLACE]?.text = user.workplace
        fields[EditProfileState.FieldId.STUDY]?.text = user.study
        fields[EditProfileState.FieldId.INTERESTS]?.text = user.interests
        fields[EditProfileState.FieldId.RECOMMEND]?.text = user.recommend
    }

    /**
     * Static description of one field, used only by setUpFields.
     */
    internal data class FieldBlueprint(
            val id: EditProfileState.FieldId,
            @IdRes val viewId: Int,
            @StringRes val title: Int,
            val type: TextField.Type
    )

    companion object {

        /**
         * Launches without expecting a result.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(createIntent(context))

        /**
         * The result comes back to the fragment's onActivityResult with requestCode.
         * requireContext throws if the fragment is not attached.
         */
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int) = with(fragment.requireContext()) {
            val intent = createIntent(this)

            fragment.startActivityForResult(intent, requestCode)
        }

        private fun createIntent(context: Context) = Intent(context, EditProfileActivity::class.java)
    }
}
