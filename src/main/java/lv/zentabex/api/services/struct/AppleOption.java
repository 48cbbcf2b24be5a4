/*
 * Extends Option with a productId and retags the result as type 733. Each JSON constructor first
 * lets Option read its own fields with the parent's type check disabled. It then sets this class's
 * tag and runs the init below, so the tag that is compared is 733. toJSON likewise starts from
 * Option's output.
 */
package lv.zentabex.api.services.struct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class AppleOption extends Option {
	//FIELDS
	public String productId;
	public boolean noCheck = false;

    // CONSTRUCTORS
    public AppleOption() {
        super();
        _T = 733;
        _CL = "Services__AppleOption";
    }
    public AppleOption(JSONObject in, boolean check) throws Exception {
        super();
        // parent fields are read without the parent's type check
        super.noCheck = true;
        // super.init runs Option's version, not the override below, and it runs before _T is set
        // to 733.
        super.init(in);
        _T = 733;
        _CL = "Services__AppleOption";
        noCheck = check;
        this.init(in);
    }
    public AppleOption(JSONObject in) throws Exception {
        super();
        super.noCheck = true;
        super.init(in);
        _T = 733;
        _CL = "Services__AppleOption";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static AppleOption cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 733) {
                return new AppleOption(in);
            }
            return null;
        }
        return null;
    }

    // INIT
	@Override
    public void init(JSONObject in) throws Exception {
        if(in == null) {
            return;
        }

		// This is the only check that can reject the payload, because the parent's check was
		// switched off above.
		if(!noCheck && in.has("_t"))
		{
			int type = in.optInt("_t");

			if(type != _T)
			{
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
        if (in.has("productId") && !in.isNull("productId")) {
            productId = in.optString("productId", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        // This overwrites any "_t" that Option's output held, so the JSON is always tagged 733.
        out.put("_t", _T);
        out.put("productId", productId);

        return out;
    }

}
