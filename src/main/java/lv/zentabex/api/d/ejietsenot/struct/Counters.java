package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	public boolean noCheck = false;

  public java.lang.Integer badge;

  public java.lang.Boolean closed;

  public java.lang.Integer closedTime;

  public java.lang.Integer inboxCount;

  public java.lang.Boolean isPaid;

  public java.lang.Integer outboxCount;

  public java.lang.Integer score;

  public java.lang.Boolean unsubscribed;

  /**
   * Empty constructor. 
   */
  public Counters(){
    _T = 5554;
    _CL = "D\\Ejietsenot__Counters";
  }

	/**
	 * <p><code>Counters</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public Counters(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5554;
		_CL = "D\\Ejietsenot__Counters";
		// _T and noCheck must be set before init, because init compares the incoming _t against _T
		// unless noCheck is true.
		this.noCheck = noCheck;
		init(obj);
	}

	/**
	 * <p><code>Counters</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public Counters(JSONObject obj) throws Exception {
		_T = 5554;
		_CL = "D\\Ejietsenot__Counters";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to Counters structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return Counters structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static Counters cast(JSONObject obj) throws Exception {
		Counters res = null;
		// Unlike init, cast returns null for an object without _t instead of parsing it.
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5554) {
			res = new Counters(obj);
		}
		return res;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;

		// A missing _t passes. Only a present _t that differs from _T throws.
		if (!noCheck && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// Integer fields use optInt, so a missing or null key gives 0, never null. For example, a
		// reply without badge yields badge 0.
		badge = obj.optInt("badge");
		// Boolean fields check isNull first, so a missing or JSON-null key stays null instead of
		// becoming false.
		closed = obj.isNull("closed") ? null : obj.optBoolean("closed");
		closedTime = obj.optInt("closedTime");
		inboxCount = obj.optInt("inboxCount");
		isPaid = obj.isNull("isPaid") ? null : obj.optBoolean("isPaid");
		outboxCount = obj.optInt("outboxCount");
		score = obj.optInt("score");
		unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		
		obj.put("badge", badge);
		// Null Boolean fields are dropped from the output, because org.json put removes a key
		// given null.
		obj.put("closed", closed);
		obj.put("closedTime", closedTime);
		obj.put("inboxCount", inboxCount);
		obj.put("isPaid", isPaid);
		obj.put("outboxCount", outboxCount);
		obj.put("score", score);
		obj.put("unsubscribed", unsubscribed);
		return obj;
	}

}
