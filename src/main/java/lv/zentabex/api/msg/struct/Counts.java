package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mail folder counters; the type check in init compares "_t" with _T, so constructors set _T
 * first.
 */
public class Counts extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Count of all mails having attachments
	 */
	public Integer attach;
	
	/**
	 * Count of mails containing attachments
	 */
	public Integer attachMails;
	
	/**
	 * Size of all attachments at once
	 */
	public Integer attachSize;
	
	/**
	 * Count of drafts
	 */
	public Integer draft;
	
	/**
	 * Count of stared mails
	 */
	public Integer fav;
	
	/**
	 * Count of inbox mails
	 */
	public Integer inbox;
	
	/**
	 * Count of trash mails
	 */
	public Integer trash;
	
	/**
	 * Count of unread mails
	 */
	public Integer unread;
	
	public Counts() {
		super();
		this._T = 142;
		this._CL = "Msg__Counts";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public Counts(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 142;
		this._CL = "Msg__Counts";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public Counts(JSONObject items) throws Exception {
		super();
		this._T = 142;
		this._CL = "Msg__Counts";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static Counts cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 142) {
				return null;
			}
		} else {
			return null;
		}
		return new Counts(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		// A null payload leaves all counters null; otherwise each counter becomes non-null, with a
		// missing or non-numeric key read as 0 by optInt, so absent and zero look the same.
		if(items == null) {
			return;
		}
		// The check only runs when "_t" is present and noCheck is false; a payload without "_t" is
		// accepted as is.
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> attach
		this.attach = items.optInt("attach");
		// VALUE				=> attachMails
		this.attachMails = items.optInt("attachMails");
		// VALUE				=> attachSize
		this.attachSize = items.optInt("attachSize");
		// VALUE				=> draft
		this.draft = items.optInt("draft");
		// VALUE				=> fav
		this.fav = items.optInt("fav");
		// VALUE				=> inbox
		this.inbox = items.optInt("inbox");
		// VALUE				=> trash
		this.trash = items.optInt("trash");
		// VALUE				=> unread
		this.unread = items.optInt("unread");
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		// Counters left null, as after the no-argument constructor, are dropped from the output,
		// since org.json removes a key when given null.
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// VALUE				=> attach
		out.put("attach", this.attach);
		// VALUE				=> attachMails
		out.put("attachMails", this.attachMails);
		// VALUE				=> attachSize
		out.put("attachSize", this.attachSize);
		// VALUE				=> draft
		out.put("draft", this.draft);
		// VALUE				=> fav
		out.put("fav", this.fav);
		// VALUE				=> inbox
		out.put("inbox", this.inbox);
		// VALUE				=> trash
		out.put("trash", this.trash);
		// VALUE				=> unread
		out.put("unread", this.unread);
		return out;
	}
	
}
