/*
 * Reads the count, closed, tillSwat, total and unsubscribed values of a JSON object tagged 4513
 * and writes them back under the same keys. GetCounters builds one from its reply, and cast offers
 * a null-returning path for tagged data.
 */
package lv.zentabex.api.d.odi19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	public boolean noCheck=false;
	public Integer count;
	public Boolean closed;
	public Integer tillSwat;
	public Integer total;
	public Boolean unsubscribed;
	public Counters() {
		this._T = 4513;
		this._CL = "D\\Odi19__Counters";
	}
	public Counters(JSONObject data, boolean noCheck) throws Exception {
		this._T = 4513;
		this._CL = "D\\Odi19__Counters";
		this.noCheck=noCheck;
		init(data);
	}
	public Counters(JSONObject data) throws Exception {
		this._T = 4513;
		this._CL = "D\\Odi19__Counters";
		init(data);
	}
	public static Counters cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t") ) {
			if (data.optInt("_t")!=4513) return null;  	//# auto detect
			return new Counters(data);
		}
		return null;
	}
	/**
	 * With noCheck false and a "_t" other than 4513 this throws; null data leaves every field as
	 * it was.
	 */
	public void init(JSONObject data) throws Exception {
		if (data != null) {
			if (noCheck==true || !data.has("_t") || data.optInt("_t") == this._T) {				
				// The two Boolean fields stay null when their key is absent or null, while the
				// integer fields read as 0.
				this.closed = (data.isNull("closed") ) ? null : data.optBoolean("closed");	
				this.count = data.optInt("count");
				this.tillSwat = data.optInt("tillSwat");
				this.total = data.optInt("total");
				this.unsubscribed = (data.isNull("unsubscribed") ) ? null : data.optBoolean("unsubscribed");					
			} else {			
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// Null fields are omitted because put with null drops the key.
		data.put("closed", this.closed);
		data.put("count", this.count);
		data.put("tillSwat", this.tillSwat);
		data.put("total", this.total);
		data.put("unsubscribed", this.unsubscribed);		
		return data;
	}
}
