/*
 * Holds one chat message read from a JSON object and written back: ids, sender, type, date and
 * text. init checks the "_t" tag unless noCheck is set, then copies each key. toJSON stamps "_t"
 * and writes all six fields over the parent's JSON.
 */
package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {

    /** Идентификатор пользователя, с которым ведется диалог*/
    public Integer cid;

    /** Дата отправки сообщения*/
    public String date;

    /** Ид сообщения*/
    public Integer id;

    /** ИД отправителя*/
    public Integer sender;

    /** Текст сообщения*/
    public String text;

    /** Принадлежность сообщения к входящим или исходящим*/
    public Integer type;

    public boolean noCheck = false;

    public Message() {
        _T = 5955; _CL = "D\\Luste__Message";
    }

    public Message(JSONObject data, boolean noCheck) throws Exception {
        _T = 5955; _CL = "D\\Luste__Message";
        this.noCheck = noCheck;
        init(data);
    }

    public Message(JSONObject data) throws Exception {
        _T = 5955; _CL = "D\\Luste__Message";
        init(data);
    }

    /**
     * Returns null rather than throwing when "_t" is missing or not 5955.
     */
    public static Message cast(JSONObject data) throws Exception {
        Message re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5955) return null; // can't cast
            re = new Message(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // cid, id, sender and type use optInt, so a missing key becomes 0 and these fields are
        // never null after init.
        cid = data.optInt("cid");
        // date stays the raw string from JSON and is not parsed here. An absent or null key leaves
        // date and text unchanged.
        if(data.has("date") && !data.isNull("date")) {
            date = data.optString("date", null);
        }
        id = data.optInt("id");
        sender = data.optInt("sender");
        if(data.has("text") && !data.isNull("text")) {
            text = data.optString("text", null);
        }
        type = data.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        data.put("cid", cid);
        // A null date or text is dropped from the output, since org.json's put removes a key given
        // null.
        data.put("date", date);
        data.put("id", id);
        data.put("sender", sender);
        data.put("text", text);
        data.put("type", type);
        return data;
    }
}
