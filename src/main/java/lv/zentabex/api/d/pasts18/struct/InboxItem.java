/*
 * Maps one message entry with type code 4201: an optional card, sender and receiver, the text,
 * flags and counts. init fills the fields from JSON and toJSON writes the same keys back. The
 * nested card goes through CardItem in both directions, and the two users go through User.cast on
 * the way in and User.toJSON on the way out. The outbox and my-list results build their entries
 * through this class.
 */
package lv.zentabex.api.d.pasts18.struct;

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
	public Integer ppl;
	@Nullable public User receiver;
	public String receivers;
	public Boolean responded;
	public Boolean seen;
	@Nullable public User sender;

	public boolean noCheck = false;

	public InboxItem() {
		super();
		_T = 4201;
		_CL = "D\\Pasts18__InboxItem";
	}

	public InboxItem(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 4201;
		_CL = "D\\Pasts18__InboxItem";
		this.noCheck = noCheck;
		init(json);
	}

	public InboxItem(JSONObject json) throws Exception {
		super();
		_T = 4201;
		_CL = "D\\Pasts18__InboxItem";
		init(json);
	}

	/**
	 * Returns null unless "_t" is present and equals 4201.
	 */
	public static InboxItem cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4201) return null;
			return new InboxItem(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		if ((json.has("card")) && (!json.isNull("card"))) {
			// The card is parsed with the one-argument constructor, so its type check runs
			// whatever this object's noCheck is, and a wrong nested "_t" throws.
			card = new CardItem(json.optJSONObject("card"));
		}


		// closed, responded and seen become null when missing or JSON null, so each can be true,
		// false or unknown.
		if (json.isNull("closed")) { closed = null; } else { closed = json.optBoolean("closed"); }


		// id and ppl read as 0 when they are missing.
		id = json.optInt("id");


		if ((json.has("msg")) && (!json.isNull("msg"))) {
			msg = json.optString("msg", null);
		}


		ppl = json.optInt("ppl");


		if ((json.has("receiver")) && (!json.isNull("receiver"))) {
			// The users go through User.cast rather than a constructor, so each field holds
			// whatever that method returns for the nested object.
			receiver = User.cast(json.optJSONObject("receiver"));
		}


		if ((json.has("receivers")) && (!json.isNull("receivers"))) {
			receivers = json.optString("receivers", null);
		}


		if (json.isNull("responded")) { responded = null; } else { responded = json.optBoolean("responded"); }


		if (json.isNull("seen")) { seen = null; } else { seen = json.optBoolean("seen"); }


		if ((json.has("sender")) && (!json.isNull("sender"))) {
			sender = User.cast(json.optJSONObject("sender"));
		}


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		// A null card is put as null, which drops the key; otherwise the nested card is written as
		// its own object carrying its "_t".
		if (card == null)
			json.put("card", card);
		else
			json.put("card", card.toJSON());


		json.put("closed", closed);


		json.put("id", id);


		json.put("msg", msg);


		json.put("ppl", ppl);


		// receiver and sender follow the same null rule as card.
		if (receiver == null)
			json.put("receiver", receiver);
		else
			json.put("receiver", receiver.toJSON());


		json.put("receivers", receivers);


		json.put("responded", responded);


		json.put("seen", seen);


		if (sender == null)
			json.put("sender", sender);
		else
			json.put("sender", sender.toJSON());


		return json;
	}
}
