/*
 * Represents a news item with an extra tid number, tagged 2870. Construction parses the shared
 * Item fields first with Item's type check disabled, then checks _t against 2870 and reads tid.
 * toJSON appends tid to the JSON that Item.toJSON builds.
 */
package lv.zentabex.api.news.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemTemplate extends Item {

	/**
	 * Hides Item's noCheck field. Setting it controls only the 2870 check in this class's init.
	 */
	public boolean noCheck = false;

	public Integer tid;

	public ItemTemplate() {
		super();
		_T = 2870;
		_CL = "News__ItemTemplate";
	}

	public ItemTemplate(JSONObject obj, boolean noCheck) throws Exception {
		// parse the base item fields without its type check
		super.noCheck = true;
		super.init(obj);
		_T = 2870;
		_CL = "News__ItemTemplate";
		this.noCheck = noCheck;
		// Calls the override below, not Item.init, so base fields are not parsed a second time.
		init(obj);
	}

	public ItemTemplate(JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        _T = 2870;
        _CL = "News__ItemTemplate";
		init(obj);
	}

    public static ItemTemplate cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 2870) {
            return new ItemTemplate(obj);
        }

        return null;
    }

	@Override
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing tid reads as 0.
		tid = obj.optInt("tid");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// Item.toJSON already writes _t from the shared _T, which is 2870 by now, so putting it
		// again changes nothing.
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("tid", tid);
		return res;
	}
}
