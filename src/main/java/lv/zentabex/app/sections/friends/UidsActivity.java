/*
 * Hosts UidsFragment for a list of integer user ids. The ids arrive either as an Intent extra
 * written by Builder or as a comma-separated uids query parameter in the Intent data. onCreate
 * turns both forms into one ArrayList and passes it to the fragment under the same uids key.
 */
package lv.zentabex.app.sections.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;

/**
 * Activity for showing UidsFragment with given uids as extras.
 */
public class UidsActivity extends SimpleActivity {

    /**
     * Static factory named after the class; callers chain userUids before open.
     */
    public static Builder Builder() { return new Builder(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<Integer> uids = new ArrayList<>();

        // The extra wins. Without it, the Intent must carry data with a uids parameter, or getData
        // or split fails with a NullPointerException.
        if(getIntent().hasExtra("uids")) {
            uids = getIntent().getIntegerArrayListExtra("uids");
        } else {
            for(String uidString : getIntent().getData().getQueryParameter("uids").split(",")) {
                // Empty pieces are skipped, so "1,,2," yields [1, 2]; a non-numeric piece makes
                // parseInt throw.
                if(uidString.length() > 0) {
                    uids.add(Integer.parseInt(uidString));
                }
            }
        }

        final Fragment fragment = new UidsFragment();
        final Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("uids", uids);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .setReorderingAllowed(true)
                .commit();
    }

    public static class Builder {
        private List uids = null;

        private Builder() {}

        public void open(Context context) {
            // userUids must have been given a non-null list first, or this throws
            // NullPointerException.
            Preconditions.checkNotNull(uids);

            Intent intent = new Intent(context, UidsActivity.class);
            // Copied into an ArrayList because putIntegerArrayListExtra requires that type.
            intent.putIntegerArrayListExtra("uids", Lists.newArrayList(uids));
            context.startActivity(intent);
        }

        public Builder userUids(List<Integer> uids) {
            this.uids = uids;
            return this;
        }
    }
}
