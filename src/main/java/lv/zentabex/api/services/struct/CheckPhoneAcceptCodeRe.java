/*
 * Result of checking a phone confirmation code: an ok flag and, when sent, a nested SMSUser,
 * tagged 716. init checks the tag and then builds the nested struct through that struct's own JSON
 * constructor. toJSON writes the flag and embeds the nested struct's toJSON output.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class CheckPhoneAcceptCodeRe extends ApiStruct {
	//FIELDS
	public Boolean ok;
	public SMSUser smsUser;
	/**
	 * True skips the 716 check in this class only. The nested SMSUser is still built with its own
	 * one-argument constructor.
	 */
	public boolean noCheck = false;

    // CONSTRUCTORS
    public CheckPhoneAcceptCodeRe() {
        _T = 716;
        _CL = "Services__CheckPhoneAcceptCodeRe";
    }
    public CheckPhoneAcceptCodeRe(JSONObject in, boolean check) throws Exception {
        super();
        _T = 716;
        _CL = "Services__CheckPhoneAcceptCodeRe";
        noCheck = check;
        this.init(in);
    }
    public CheckPhoneAcceptCodeRe(JSONObject in) throws Exception {
        super();
        _T = 716;
        _CL = "Services__CheckPhoneAcceptCodeRe";
        this.init(in);
    }

    // CAST FUNCTIONS
    public static CheckPhoneAcceptCodeRe cast(JSONObject in) throws Exception {
        if(in == null) {
            return null;
        }
        if(in.has("_t")) {
            if (in.optInt("_t") == 716) {
                return new CheckPhoneAcceptCodeRe(in);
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
        // Missing or JSON-null "ok" leaves the flag null. Any other non-boolean value reads as
        // false.
        ok = in.isNull("ok") ? null : in.optBoolean("ok");
        // The nested object is built only when the key holds a non-null value, otherwise smsUser
        // keeps its previous value. An exception thrown by the SMSUser constructor propagates out
        // of init.
        if (in.has("smsUser") && !in.isNull("smsUser")) {
            smsUser = new SMSUser(in.optJSONObject("smsUser"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", _T);
        out.put("ok", ok);
        // Passing null makes org.json drop "smsUser", so the output has no such key instead of a
        // null entry.
        if(smsUser == null) {
            out.put("smsUser", smsUser);
        } else {
            out.put("smsUser", smsUser.toJSON());
        }

        return out;
    }

}
