/*
 * Holds one message with an optional card, a sender, a list of recipients and scalar fields, and
 * converts it to and from JSON. init checks the "_t" tag unless noCheck is set, builds card as a
 * nested CardItem, passes each recipient and the sender to User.cast, and fills the scalars with
 * defaults for missing keys. toJSON mirrors this, nesting each object's own toJSON output.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\Message
 */
public class Message extends ApiStruct {

    public CardItem card;
    public Integer id;
    public List<User> recipients = new ArrayList<>();
    public Integer recipientsTotal;
    public Boolean responded;
    public User sender;
    public String text;

    public boolean noCheck = false;

    public Message() {
        _T = 2845;
        _CL = "D\\Sieviesudiena17__Message";
    }

    public Message(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2845;
        _CL = "D\\Sieviesudiena17__Message";

        this.noCheck = noCheck;

        init(parentData);
    }

    public Message(JSONObject parentData) throws Exception {
        _T = 2845;
        _CL = "D\\Sieviesudiena17__Message";
        init(parentData);
    }

    public static Message cast(JSONObject parentData) throws Exception {
        Message data = null;

        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2845)
                return null;

            data = new Message(parentData);
        }

        return data;
    }

    public void init(JSONObject parentData) throws Exception {
        if (parentData != null) {
            //Validate the type

            if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            if (parentData.has("card") && !parentData.isNull("card")) {
                // The nested card runs its own tag check, so a card object tagged with anything
                // but 2832 makes the whole message throw.
                card = new CardItem(parentData.optJSONObject("card"));
            }

            id = parentData.optInt("id");

            if (parentData.has("recipients") && !parentData.isNull("recipients")) {
                JSONArray jsonArray = parentData.optJSONArray("recipients");
                for (int k1 = 0; k1 < jsonArray.length(); k1++) {
                    // Whatever User.cast returns is appended as is, so recipients keeps one slot
                    // per array element, in array order.
                    recipients.add(User.cast(jsonArray.optJSONObject(k1)));
                }
            }

            // Read independently of the recipients array; nothing here ties this number to
            // recipients.size().
            recipientsTotal = parentData.optInt("recipientsTotal");

            // A missing key or JSON null gives null rather than false, so three states survive:
            // true, false and absent.
            responded = !parentData.isNull("responded") ? parentData.optBoolean("responded") : null;

            if (parentData.has("sender") && !parentData.isNull("sender")) {
                sender = User.cast(parentData.optJSONObject("sender"));
            }

            if (parentData.has("text") && !parentData.isNull("text")) {
                text = parentData.optString("text", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        // Both branches cope with a null card, because put with null removes the key; an absent
        // card is left out instead of being written as JSON null.
        if (card == null) {
            parentData.put("card", card);
        } else {
            parentData.put("card", card.toJSON());
        }

        parentData.put("id", id);

        // The array is always written, empty when there are no recipients, whereas null scalars
        // such as text are dropped from the output.
        JSONArray jsonArray = new JSONArray();
        for (User object : recipients) {
            jsonArray.put(object.toJSON());
        }
        parentData.put("recipients", jsonArray);

        parentData.put("recipientsTotal", recipientsTotal);

        parentData.put("responded", responded);

        if (sender == null) {
            parentData.put("sender", sender);
        } else {
            parentData.put("sender", sender.toJSON());
        }

        parentData.put("text", text);

        return parentData;
    }
}
