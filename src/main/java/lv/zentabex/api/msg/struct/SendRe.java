/*
 * Carries the reply to sending a message: the conversation it went into and the created mail. init
 * throws on a present "_t" other than 149 unless noCheck is set, then fills conv and mail, each
 * only when its key holds a non-null value. toJSON nests each object's own JSON, and cast returns
 * null instead of throwing on a missing or different "_t".
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message send response
 */
public class SendRe extends ApiStruct {
    /**
     * Conversation of the sent message
     */
    public Conv conv;
    /**
     * Newly created mail
     */
    public Mail mail;

    public SendRe(){
        _T = 149;
        this._CL = "Msg__SendRe";
    }

    public boolean noCheck = false;
    public SendRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 149;
        this._CL = "Msg__SendRe";
        this.noCheck = noCheck;
        init(data);
    }

    public SendRe(JSONObject data) throws Exception {
        _T = 149;
        this._CL = "Msg__SendRe";
        init(data);
    }

    public static SendRe cast(JSONObject data) throws Exception {
        SendRe tempData = null;
        if (data != null && data.has("_t")){
            if (data.optInt("_t") == 149){
                tempData = new SendRe(data);
            } else return null;
        }
        return tempData;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if (data.has("conv") && !data.isNull("conv"))
            this.conv = new Conv( data.optJSONObject("conv") );
        if (data.has("mail") && !data.isNull("mail"))
            this.mail = Mail.cast( data.optJSONObject("mail") );
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // The null branch puts null, which removes the key, so an unset conv or mail is left out
        // rather than dereferenced.
        if (this.conv == null) data.put("conv", this.conv);
        else data.put("conv", this.conv.toJSON());
        if (this.mail == null) data.put("mail", this.mail);
        else data.put("mail", this.mail.toJSON());
        return data;
    }

}
