/*
 * Decodes a paged list of votes tagged 5053: a paid flag, a page value and an ordered list of
 * VoteItem entries. init fills the scalar fields and appends one VoteItem per array element.
 * toJSON writes the scalars and rebuilds the array from the list in the same order.
 */
package lv.zentabex.api.d.bites.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteList extends ApiStruct {

    public Boolean paid;
    public Integer pgs;
    /**
     * Starts empty and is only appended to, so calling init twice on one object keeps the first
     * batch and adds the second after it.
     */
    public List<VoteItem> votes = new ArrayList<>();

    public boolean noCheck = false;

    public VoteList() {
        super();
        _T = 5053;
        _CL = "D\\Bites__VoteList";
    }

    public VoteList(JSONObject data, boolean noCheck) throws Exception {
        super();
        _T = 5053;
        _CL = "D\\Bites__VoteList";
        this.noCheck = noCheck;
        init(data);
    }

    public VoteList(JSONObject data) throws Exception {
        super();
        _T = 5053;
        _CL = "D\\Bites__VoteList";
        init(data);
    }

    public static VoteList cast(JSONObject data) throws Exception {
        VoteList sst = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 5053)
                sst = new VoteList(data);
            else
                return null;
        }
        return sst;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            paid = data.isNull("paid") ? null : data.optBoolean("paid");
            pgs = data.optInt("pgs");

            if (data.has("votes") && !data.isNull("votes")) {
                JSONArray lst = data.optJSONArray("votes");
                for (int i = 0; i < lst.length(); i++) {
                    // A non-object element makes optJSONObject return null, and VoteItem's init
                    // then skips it. The result is an entry with every field unset rather than an
                    // error.
                    votes.add(new VoteItem(lst.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("paid", paid);
        json.put("pgs", pgs);
        // The votes key is always written, as an empty array when the list has no entries.
        JSONArray lst = new JSONArray();
        for (VoteItem item : votes) {
            lst.put(item.toJSON());
        }
        json.put("votes", lst);

        return json;
    }
}
