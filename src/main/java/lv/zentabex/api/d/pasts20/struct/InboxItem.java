/*
 * Decodes a single inbox entry that nests a CardItem and two User objects among its scalar fields.
 * init reads each key after a presence and null test, builds the card through the CardItem
 * constructor and the users through User.cast. toJSON reverses this and calls toJSON only on
 * nested objects that are set. The constructors must assign _T before init, because init compares
 * "_t" against it.
 */
package lv.zentabex.api.d.pasts20.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {

	public CardItem card;

	public Boolean closed;

	public Integer id;

	public String msg;

	public Integer ppl;

	public User receiver;

	public String receivers;

	public Boolean responded;

	public Boolean seen;

	public User sender;

	public String shared;

	public boolean noCheck = false;

	public InboxItem() {
		this._T = 5322;
		this._CL = "D\\Pasts20__InboxItem";
	}

	public InboxItem(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5322;
		this._CL = "D\\Pasts20__InboxItem";
		this.noCheck = noCheck;
		init(json);
	}

	public InboxItem(JSONObject json) throws Exception {
		this._T = 5322;
		this._CL = "D\\Pasts20__InboxItem";
		init(json);
	}

	public static InboxItem cast(JSONObject json) throws Exception {
		InboxItem obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5322) {
				obj = new InboxItem(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		// The card is built with the constructor rather than cast, so its own tag check applies
		// and a mismatched nested tag throws.
		if (json.has("card") && !json.isNull("card")) {
			this.card = new CardItem(json.optJSONObject("card"));
		}
		this.closed = json.isNull("closed") ? null : json.optBoolean("closed");
		// id and ppl come from optInt and become 0 when absent.
		this.id = json.optInt("id");
		if (json.has("msg") && !json.isNull("msg")) {
			this.msg = json.optString("msg", null);
		}
		this.ppl = json.optInt("ppl");
		if (json.has("receiver") && !json.isNull("receiver")) {
			// receiver and sender stay null when the key is absent or JSON null; otherwise they
			// hold whatever User.cast returns.
			this.receiver = User.cast(json.optJSONObject("receiver"));
		}
		if (json.has("receivers") && !json.isNull("receivers")) {
			this.receivers = json.optString("receivers", null);
		}
		// responded and seen are null only when the key is missing or JSON null; any other value
		// goes through optBoolean.
		this.responded = json.isNull("responded") ? null : json.optBoolean("responded");
		this.seen = json.isNull("seen") ? null : json.optBoolean("seen");
		if (json.has("sender") && !json.isNull("sender")) {
			this.sender = User.cast(json.optJSONObject("sender"));
		}
		if (json.has("shared") && !json.isNull("shared")) {
			this.shared = json.optString("shared", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// The null branch avoids calling toJSON on a missing card; putting null then removes the
		// key from the output.
		if (this.card == null) {
			json.put("card", this.card);
		} else {
			json.put("card", this.card.toJSON());
		}
		json.put("closed", this.closed);
		json.put("id", this.id);
		json.put("msg", this.msg);
		json.put("ppl", this.ppl);
		if (this.receiver == null) {
			json.put("receiver", this.receiver);
		} else {
			json.put("receiver", this.receiver.toJSON());
		}
		json.put("receivers", this.receivers);
		json.put("responded", this.responded);
		json.put("seen", this.seen);
		if (this.sender == null) {
			json.put("sender", this.sender);
		} else {
			json.put("sender", this.sender.toJSON());
		}
		json.put("shared", this.shared);


		return json;
	}
}
