/*
 * Represents a news item with an extra cid number, tagged 2853. Its JSON constructors first fill
 * every Item field through Item.init, then run this class's init for its own type check and cid.
 * toJSON appends cid to Item's output.
 */
package lv.zentabex.api.news.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemComBase extends Item {

	/**
	 * Hides Item.noCheck rather than sharing it. Item.init reads the Item field, and the init
	 * below reads this one.
	 */
	public boolean noCheck = false;

	public Integer cid;

	public ItemComBase() {
		super();
		_T = 2853;
		_CL = "News__ItemComBase";
	}

	public ItemComBase(JSONObject obj, boolean noCheck) throws Exception {
		// parse the base item fields without its type check
		super.noCheck = true;
		super.init(obj);
		_T = 2853;
		_CL = "News__ItemComBase";
		this.noCheck = noCheck;
		// This call reaches the override below. It checks _t against 2853 and reads only cid,
		// because the base fields are already filled.
		init(obj);
	}

	public ItemComBase(JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        _T = 2853;
        _CL = "News__ItemComBase";
		init(obj);
	}

    public static ItemComBase cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 2853) {
            return new ItemComBase(obj);
        }

        return null;
    }

	@Override
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing cid reads as 0.
		cid = obj.optInt("cid");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("cid", cid);
		return res;
	}
}
