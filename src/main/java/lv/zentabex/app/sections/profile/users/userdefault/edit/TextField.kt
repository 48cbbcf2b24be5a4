package lv.zentabex.app.sections.profile.users.userdefault.edit

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import lv.zentabex.app.databinding.ProfileInputTextBinding

/**
 * A labelled profile text input with a validation message under it. Subclasses pick the layout
 * and the line mode; the type picks the keyboard.
 */
abstract class TextField(context: Context, attrs: AttributeSet?, defStyle: Int, @LayoutRes layout: Int)
    : FrameLayout(context, attrs, defStyle) {

    enum class Type { NAME, TEXT }

    interface Listener {
        fun onValueChanged(value: String?)
    }

    private val binding = ProfileInputTextBinding.bind(LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) })

    protected val input: EditText = binding.input

    private var listener: Listener? = null

    /**
     * Set while the text is filled in from code, so only the user's edits reach the listener.
     */
    private var settingText = false

    init {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!settingText) listener?.onValueChanged(s?.toString())
            }
        })
        binding.validationError.setError(null)
    }

    var label: String?
        get() = binding.label.text?.toString()
        set(value) {
            binding.label.text = value
        }

    var text: String?
        get() = input.text?.toString()
        set(value) {
            settingText = true
            input.setText(value)
            settingText = false
        }

    /**
     * Null hides the message.
     */
    var error: String? = null
        set(value) {
            field = value
            binding.validationError.setError(value)
        }

    /**
     * Names capitalise each word, texts each sentence. A multi-line input stays multi-line.
     */
    var type: Type = Type.TEXT
        set(value) {
            field = value
            val multiLine = input.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE
            input.inputType = InputType.TYPE_CLASS_TEXT or multiLine or when (value) {
                Type.NAME -> InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                Type.TEXT -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        input.isEnabled = enabled
    }
}
