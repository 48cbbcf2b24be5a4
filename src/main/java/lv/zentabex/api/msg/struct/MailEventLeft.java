/*
 * Converts a leave event, which adds no fields to MailEvent, between JSON and typed fields. Each
 * constructor runs MailEvent.init with its check disabled to read "type", sets _T to 2727, then
 * runs this class's init. That init only checks "_t" unless noCheck is set. toJSON returns
 * MailEvent's output with "_t" set again.
 */
package lv.zentabex.api.msg.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class MailEventLeft extends MailEvent {
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public MailEventLeft(){
	  super();
	  _T = 2727;
	  this._CL = "Msg__MailEventLeft"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public MailEventLeft(JSONObject json, boolean noCheck) throws Exception {
		super();
		// Must precede the super.init call. The parent constructor left _T at 2726, and the
		// parent's check would otherwise reject the JSON's 2727.
		super.noCheck = true;
		super.init(json);
		_T = 2727;
		this._CL = "Msg__MailEventLeft"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public MailEventLeft(JSONObject json) throws Exception {
		super();
		super.noCheck = true;
		super.init(json);
		_T = 2727;
		this._CL = "Msg__MailEventLeft"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static MailEventLeft cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			MailEventLeft json_res = null;
			switch (json.optInt("_t",0))
			{ case 2727:
			    json_res = new MailEventLeft(json);
				break;
			}

			return json_res;

	}
	
	 @Override
	 public void init(JSONObject json) throws Exception
	 {
	  if (json == null)
	      return;
	  // The only work here is the type check. The "type" field was already read by the explicit
	  // MailEvent.init call in the constructor.
	  if(!noCheck)
  	 if (json.has("_t") && (json.optInt("_t") != this._T))
 		    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   // The parent output already holds "type" and "_t" from the shared _T, which is 2727 here.
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   return json;
	 }
}
