/*
 * Supplies the pager with one AttachmentFragment per attachment, creating a fresh fragment from
 * the list entry for each requested position.
 */
package lv.zentabex.app.sections.conversations.attachments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import lv.zentabex.api.msg.struct.Attach;

public class AttachmentsPagerAdapter extends FragmentStatePagerAdapter {
	private List attachments;

	public AttachmentsPagerAdapter(FragmentManager fm, List<Attach> attachments) {
		super(fm);
		this.attachments = attachments;
	}

	@Override
	public int getCount() {
		return attachments == null ? 0 : attachments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return AttachmentFragment.newInstance((Attach) attachments.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		// A non-empty list reports every page as POSITION_NONE, so notifyDataSetChanged rebuilds
		// all pages; an empty or null list reports them unchanged.
		if (attachments == null || attachments.isEmpty()) {
			return POSITION_UNCHANGED;
		}

		return POSITION_NONE;
	}
}
