package lv.zentabex.app.sections.common.picker.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.Serializable
import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.dip

/**
 * A search field in a toolbar above a list. Hosted by a BasePickerActivity, a picked value goes
 * back as the activity result under BasePickerActivity.RESULT; shown as a dialog with an
 * OnPickListener, it goes to that listener and the dialog closes.
 */
abstract class BasePickerFragment<T> : DialogFragment() {

    interface OnPickListener<in T> {
        fun onPicked(item: T)
    }

    interface OnCloseListener {
        fun onClosed()
    }

    open val adapter: ComplexRecyclerViewAdapter by lazy { ComplexRecyclerViewAdapter(requireContext()) }

    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var searchEditText: EditText

    private var onPickListener: OnPickListener<T>? = null
    private var onCloseListener: OnCloseListener? = null

    /**
     * The text of the search field; paging asks for more of the same query.
     */
    private var query = ""

    @StringRes
    abstract fun getSearchHintResource(): Int

    abstract fun onClick(item: RecyclerItem<*>)

    abstract fun onSearch(query: String)

    /**
     * Called when the list nears its end. Pickers that load a single page ignore it.
     */
    open fun onLoadMore(query: String) {}

    /**
     * Lets a picker add its own actions to the toolbar.
     */
    open fun onCreateToolbarMenu(toolbar: Toolbar) {}

    fun setOnPickListener(onPickListener: OnPickListener<T>): BasePickerFragment<T> {
        this.onPickListener = onPickListener
        return this
    }

    fun setOnCloseListener(onCloseListener: OnCloseListener): BasePickerFragment<T> {
        this.onCloseListener = onCloseListener
        return this
    }

    fun onResult(result: T) {
        val listener = onPickListener
        if (listener != null) {
            // The listener runs before the dialog closes, so OnCloseListener comes after the pick.
            listener.onPicked(result)
            if (showsDialog) dismissAllowingStateLoss()
            return
        }

        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(BasePickerActivity.RESULT, result as? Serializable))
        activity.supportFinishAfterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val white = ResourcesCompat.getColor(resources, R.color.white, null)

        searchEditText = EditText(context).apply {
            setHint(getSearchHintResource())
            setSingleLine()
            background = null
            setTextColor(white)
            setHintTextColor(white and 0x00ffffff or 0xb3000000.toInt())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()?.trim() ?: ""
                    if (text != query) {
                        query = text
                        onSearch(text)
                    }
                }
            })
        }

        toolbar = Toolbar(context).apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.primary, null))
            val backIcon = VectorDrawableCompat.create(resources, R.drawable.ic_fm_back, null)!!
            navigationIcon = DrawableCompat.wrap(backIcon).also { DrawableCompat.setTint(it.mutate(), white) }
            setNavigationOnClickListener { close() }
            addView(searchEditText, Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL
            ))
        }

        val layoutManager = LinearLayoutManager(context)
        recyclerView = RecyclerView(context).apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.card_background, null))
            this.layoutManager = layoutManager
            adapter = this@BasePickerFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Five rows before the end the next page is asked for; the view models ignore
                    // the call while a page is loading.
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() + 5 > layoutManager.itemCount) {
                        onLoadMore(query)
                    }
                }
            })
        }

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                adapter.getItem(position)?.let { onClick(it) }
            }
        })

        onCreateToolbarMenu(toolbar)

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(56)))
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onStart() {
        super.onStart()
        // As a dialog the picker takes the lower half of the screen, so the content above it
        // (for example a tagged face) stays visible.
        if (showsDialog) {
            dialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 2)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseListener?.onClosed()
    }

    private fun close() {
        if (showsDialog) dismissAllowingStateLoss()
        else activity?.onBackPressed()
    }
}
