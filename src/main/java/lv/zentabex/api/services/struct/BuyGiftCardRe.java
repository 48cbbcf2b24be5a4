/*
 * Wraps the id of a gift card returned after buying one, exchanged as JSON tagged 4824. cast
 * returns null unless "_t" is present and equals 4824. The constructors accept a missing tag and
 * reject only a wrong one.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class BuyGiftCardRe extends ApiStruct {
	//FIELDS
    /** Giftcard ID */
	public Integer id;
	/**
	 * True skips the tag check in init. The two-argument constructor sets it before parsing.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public BuyGiftCardRe() {
        _T = 4824;
        _CL = "Services__BuyGiftCardRe";
    }
    public BuyGiftCardRe(JSONObject in, boolean check) throws Exception {
        super();
        _T = 4824;
        _CL = "Services__BuyGiftCardRe";
        noCheck = check;
        this.init(in);
    }
    public BuyGiftCardRe(JSONObject in) throws Exception {
        super();
        _T = 4824;
        _CL = "Services__BuyGiftCardRe";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static BuyGiftCardRe cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 4824) {
                return new BuyGiftCardRe(in);
            }
            return null;
        }
        return null;
    }

    // INIT
    public void init(JSONObject in) throws Exception {
        if(in == null) {
            return;
        }

		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        // id becomes 0 when the key is absent or not a number, so a payload without an id cannot
        // be told apart from id 0.
        id = in.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        out.put("id", id);

        return out;
    }

}
