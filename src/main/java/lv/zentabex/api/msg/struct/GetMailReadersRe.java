/*
 * Converts a paged list of mail reader statuses, with a total count, a members count and a page
 * value, between JSON and typed fields. Constructors given non-null JSON call init. init checks
 * "_t" against 2910 unless noCheck is set, then reads three integers and appends one
 * MailReaderStatus per entry of "items". toJSON writes the same keys back, and cast returns an
 * instance only for "_t" 2910.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMailReadersRe extends ApiStruct {
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public GetMailReadersRe(){
	  super();
	  _T = 2910;
	  this._CL = "Msg__GetMailReadersRe"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public GetMailReadersRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 2910;
		this._CL = "Msg__GetMailReadersRe"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	public java.lang.Integer count;
	public static final String countKey = "count";
	
	/**
	 * Starts empty rather than null, so toJSON can loop over it without a null check.
	 */
	public List<lv.zentabex.api.msg.struct.MailReaderStatus> items = new ArrayList<lv.zentabex.api.msg.struct.MailReaderStatus>();
	public static final String itemsKey = "items";
	
	public java.lang.Integer membersCount;
	public static final String membersCountKey = "membersCount";
	
	public java.lang.Integer pgs;
	public static final String pgsKey = "pgs";
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public GetMailReadersRe(JSONObject json) throws Exception {
		super();
		_T = 2910;
		this._CL = "Msg__GetMailReadersRe"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static GetMailReadersRe cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			GetMailReadersRe json_res = null;
			switch (json.optInt("_t",0))
			{ case 2910:
			    json_res = new GetMailReadersRe(json);
				break;
			}

			return json_res;

	}
	
	 public void init(JSONObject json) throws Exception
	 {
	  if (json == null)
	      return;
	  if(!noCheck)
  	 if (json.has("_t") && (json.optInt("_t") != this._T))
 		    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

    // optInt gives 0 for a missing or non-numeric key, so once init has run, count, membersCount
    // and pgs are never null. A response without "pgs" reads as pgs = 0.
    this.count = json.optInt(countKey);
		// Entries are appended to the current list, so calling init a second time on the same
		// instance adds them again.
		if (json.has(itemsKey) && !json.isNull(itemsKey) )
		{
			JSONArray json_array = json.optJSONArray(itemsKey);
			for (int i=0; i<json_array.length(); i++)
				this.items.add(new MailReaderStatus(json_array.optJSONObject(i)));
		}
    this.membersCount = json.optInt(membersCountKey);
    this.pgs = json.optInt(pgsKey);
	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   // In an instance built with no arguments these Integer fields are still null, and org.json
	   // then drops their keys rather than writing null.
	   json.put(countKey,this.count);

     JSONArray itemsJSON = new JSONArray();

     for (MailReaderStatus mailreaderstatusLocal : this.items) {
        itemsJSON.put(mailreaderstatusLocal.toJSON());
     }
     // items is always written, as an empty array when the list has no entries.
     json.put(itemsKey, itemsJSON);

     json.put(membersCountKey,this.membersCount);
     json.put(pgsKey,this.pgs);

    
     return json;
	 }
}
