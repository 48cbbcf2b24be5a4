/*
 * The view side of the sync screen. onCreateView inflates the layout and asks the presenter to
 * load contacts. The presenter later calls setContacts, which sorts the list, attaches a
 * ContactsAdapter and enables the sync menu item. Choosing sync passes the adapter's checked
 * contacts to the presenter, which reports progress through showOrUpdateProgressDialog and ends
 * with finish(). Pause and resume are forwarded to the presenter.
 */
package lv.zentabex.app.sections.settings.synccontact;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class SyncContactsFragment extends Fragment implements SyncContactsContract.View {

    private SyncContactsContract.Presenter mPresenter;
    ProgressBar progressBar;
    RecyclerView contactsList;
    ContactsAdapter adapter;
    private MenuItem syncMenuItem;
    private ProgressDialog progressDialog;

    @Override
    public void setPresenter(Object presenter) {
        setPresenter((SyncContactsContract.Presenter) presenter);
    }

    public void setPresenter(SyncContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }


    public SyncContactsFragment() {
        // Runs on every construction, including re-creation by the framework, and passes this
        // screen's name to CrashlyticsHelper.
        CrashlyticsHelper.setNavLevel("SyncContactsFragment");
    }

    public static SyncContactsFragment newInstance() {

        Bundle args = new Bundle();

        SyncContactsFragment fragment = new SyncContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A static accessor the adapter's anonymous count listener uses to reach the menu item.
     */
    static MenuItem getSyncMenuItem(SyncContactsFragment fragment) {
        return fragment.syncMenuItem;
    }


    /**
     * Does nothing if the dialog was never created.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }


    public void finish() {
        getActivity().finish();
    }


    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        contactsList.setVisibility(View.VISIBLE);
    }


    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.sync_contacts, menu);
        // setContacts and the count listener both use syncMenuItem, so they depend on the menu
        // having been created before they run.
        syncMenuItem = menu.findItem(R.id.action_sync);
    }


    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        View v = inflater.inflate(R.layout.sync_contacts_frag, container, false);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        contactsList = (RecyclerView) v.findViewById(R.id.contacts_list);
        setHasOptionsMenu(true);
        // If no presenter has been attached yet, nothing is loaded.
        if (mPresenter != null) {
            mPresenter.loadContacts();
        }

        return v;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sync) {
            // Relies on setContacts having created the adapter.
            mPresenter.updateContacts(adapter.getCheckedList());
        }

        return super.onOptionsItemSelected(item);
    }


    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }


    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }


    public void setContacts(List<SyncContactUserChecked> contacts) {
        // Sorts the caller's list in place by display name, case-sensitively, with null names
        // first. For example, [null, "Bob", "Al"] becomes [null, "Al", "Bob"].
        Collections.sort(contacts, new Comparator<SyncContactUserChecked>() {
            public int compare(SyncContactUserChecked obj1, SyncContactUserChecked obj2) {
                return obj1.getDisplayName() != null && obj2.getDisplayName() != null ? obj1.getDisplayName().compareTo(obj2.getDisplayName()) : (obj1.getDisplayName() == null ? (obj2.getDisplayName() == null ? 0 : -1) : 1);
            }
        });
        adapter = new ContactsAdapter(getContext(), contacts);
        adapter.setOnCheckedCountChangeListener(new ContactsAdapter.OnCheckedCountChangeListener() {
            public void onCheckedCountChanged(int checkedCount) {
                // Sync is enabled only while at least one contact is checked.
                getSyncMenuItem(SyncContactsFragment.this).setEnabled(checkedCount > 0);
            }
        });
        contactsList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsList.setItemAnimator(new DefaultItemAnimator());
        contactsList.setAdapter(adapter);
        // Items start checked, so the list size is the initial checked count.
        syncMenuItem.setEnabled(contacts.size() > 0);
    }


    /**
     * The first call creates the dialog with max set to contactsCount. Later calls only change the
     * message and progress, so max is never updated. It can't be cancelled by the user, and the
     * null number and percent formats hide the counters, leaving only the message text.
     */
    public void showOrUpdateProgressDialog(int index, int contactsCount, String infotext) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(infotext);
            progressDialog.setProgress(index);
        } else {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(infotext);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressNumberFormat((String) null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setMax(contactsCount);
            progressDialog.setProgress(index);
            progressDialog.show();
        }
    }


    public void showProgressBar() {
        contactsList.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
