/*
 * Converts a response holding a conv object and a mail object between JSON and typed fields. Any
 * constructor given non-null JSON runs init. init compares "_t" with the type code 1818 unless
 * noCheck is set, then builds conv with its constructor and mail through Mail.cast. toJSON writes
 * "_t" and both nested objects back. cast builds an instance only when "_t" equals 1818.
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMailRe extends ApiStruct {
	/**
	 * Only the two-argument constructor sets this, so the one-argument constructor and cast always
	 * keep the type check.
	 */
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public GetMailRe(){
	  super();
	  _T = 1818;
	  this._CL = "Msg__GetMailRe"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public GetMailRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 1818;
		this._CL = "Msg__GetMailRe"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	public lv.zentabex.api.msg.struct.Conv conv;
	public static final String convKey = "conv";
	
	public lv.zentabex.api.msg.struct.Mail mail;
	public static final String mailKey = "mail";
	
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public GetMailRe(JSONObject json) throws Exception {
		super();
		_T = 1818;
		this._CL = "Msg__GetMailRe"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static GetMailRe cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			GetMailRe json_res = null;
			switch (json.optInt("_t",0))
			{ case 1818:
			    json_res = new GetMailRe(json);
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

    if (json.has(convKey) && !json.isNull(convKey) )
			 this.conv = new Conv(json.optJSONObject(convKey));
		if (json.has(mailKey) && !json.isNull(mailKey) )
			 this.mail = Mail.cast(json.optJSONObject(mailKey));
	}
	 
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   // org.json removes a key when it is given a null value, so an unset conv or mail is left
	   // out of the output instead of being written as JSON null.
	   if(this.conv == null) //если поле не определено
  		json.put(convKey, this.conv);
  	else 
  		json.put(convKey, this.conv.toJSON());

     if(this.mail == null) //если поле не определено
  		json.put(mailKey, this.mail);
  	else 
  		json.put(mailKey, this.mail.toJSON());

     return json;
	 }
}
