/*
 * Holds one message entry with an optional nested CardItem, a sender parsed through User.cast, the
 * message text and several state flags. init type-checks "_t" unless noCheck is set, then reads
 * each field by its own null rule. Strings and nested objects are read only when present and not
 * JSON null, Booleans and ppl become null when absent, and id becomes 0 when absent. toJSON writes
 * nested objects through their own toJSON and leaves out any key whose value is null.
 */
package lv.zentabex.api.d.pasts16.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
	public CardItem card;
	public Boolean closed;
	public Integer id;
	public String msg;
	@Nullable
	public Integer ppl;
    @Nullable
	public String receivers;
	public Boolean responded;
	public Boolean seen;
	public User sender;

	public boolean noCheck = false;

	public InboxItem() {
		_T = 2573;
		_CL = "D\\Pasts16__InboxItem";
	}

	public InboxItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 2573;
		_CL = "D\\Pasts16__InboxItem";
		this.noCheck = noCheck;
		init(json);
	}

	public InboxItem(JSONObject json) throws Exception {
		_T = 2573;
		_CL = "D\\Pasts16__InboxItem";
		init(json);
	}

	public static InboxItem cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2573)
			return null;

		return new InboxItem(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// The nested card is built with the one-argument constructor. A card whose "_t" differs
		// from CardItem's type therefore throws out of this init, even when noCheck is true here.
		if (json.has("card") && !json.isNull("card"))
			card = new CardItem(json.optJSONObject("card"));
		closed = json.isNull("closed") ? null : json.optBoolean("closed");
		// optInt gives 0 for a missing or non-numeric id, so id is never null after init.
		id = json.optInt("id");
		if (json.has("msg") && !json.isNull("msg"))
			msg = json.optString("msg", null);
		// ppl stays null when missing or JSON null; otherwise optInt converts it, giving 0 for a
		// non-numeric value.
		ppl = json.isNull("ppl") ? null : json.optInt("ppl");
		if (json.has("receivers") && !json.isNull("receivers"))
			receivers = json.optString("receivers", null);
		responded = json.isNull("responded") ? null : json
				.optBoolean("responded");
		seen = json.isNull("seen") ? null : json.optBoolean("seen");
		// sender holds whatever User.cast returns for the nested object.
		if (json.has("sender") && !json.isNull("sender"))
			sender = User.cast(json.optJSONObject("sender"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Both branches leave out the "card" key when card is null, because put with a null value
		// removes the key.
		if (card != null)
			json.put("card", card.toJSON());
		else
			json.put("card", card);
		json.put("closed", closed);
		json.put("id", id);
		json.put("msg", msg);
		json.put("ppl", ppl);
		json.put("receivers", receivers);
		json.put("responded", responded);
		json.put("seen", seen);
		// The same null rule applies to sender: the key is written only when a sender object
		// exists.
		if (sender != null)
			json.put("sender", sender.toJSON());
		else
			json.put("sender", sender);
		return json;
	}
}
