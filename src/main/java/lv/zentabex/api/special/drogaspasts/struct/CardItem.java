/*
 * Holds one card with plain card, id and text values and a friend user read through User.cast. The
 * constructors run init directly, cast filters on _t first, and toJSON writes the same keys back
 * with _t value 2600.
 */
package lv.zentabex.api.special.drogaspasts.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kartiņa
 */
public class CardItem extends ApiStruct {

    /**
     * Must be set before init runs, as the two-argument constructor does; when true, a source with
     * a different _t is accepted instead of throwing.
     */
    public boolean noCheck = false; /**< Vai vajag pārbaudīt atbildēs nākošo objektu tipus */

    public Integer card;
    public User friend;
    public Integer id;
    public String text;

    {
        _T = 2600;
        _CL = "Special\\Drogaspasts__CardItem";
    }

    public CardItem() {
    }

    public CardItem(JSONObject source, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(source);
    }

    public CardItem(JSONObject source) throws Exception {
        init(source);
    }

    public static CardItem cast(JSONObject source) throws Exception {
        CardItem ret = null;
        // cast gives null when _t is missing or not 2600, while the constructors accept a source
        // without _t: {"card":5} yields null here but card 5 from new CardItem.
        if (source != null && source.has("_t")) {
            if (source.optInt("_t") != 2600)
                return null;
            ret = new CardItem(source);
        }
        return ret;
    }

    public void init(JSONObject source) throws Exception {
        if (source == null)
            return;

        if (!noCheck && source.has("_t") && source.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or non-numeric card or id becomes 0 through optInt, never null.
        card = source.optInt("card");
        if (source.has("friend") && !source.isNull("friend")) {
            friend = User.cast(source.optJSONObject("friend"));
        }
        id = source.optInt("id");
        if (source.has("text") && !source.isNull("text"))
            text = source.optString("text", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("card", card);
        if (friend == null)
            ret.put("friend", friend);
        else
            ret.put("friend", friend.toJSON());
        ret.put("id", id);
        ret.put("text", text);
        return ret;
    }
}
