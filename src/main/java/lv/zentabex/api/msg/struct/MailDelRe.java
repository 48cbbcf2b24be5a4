/*
 * Converts the result of a mail deletion, two optional flags named convDel and ok, between JSON
 * and typed fields. Constructors given non-null JSON run init. init checks "_t" against 197 unless
 * noCheck is set, then reads both flags. toJSON writes them with "_t", and cast builds an instance
 * only for "_t" 197.
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MailDelRe extends ApiStruct {
	/**
	 * Set only through the two-argument constructor. When false, a mismatched "_t" makes init
	 * throw.
	 */
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public MailDelRe(){
	  super();
	  _T = 197;
	  this._CL = "Msg__MailDelRe"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public MailDelRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 197;
		this._CL = "Msg__MailDelRe"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	public java.lang.Boolean convDel;
	public static final String convDelKey = "convDel";
	
	public java.lang.Boolean ok;
	public static final String okKey = "ok";
	
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public MailDelRe(JSONObject json) throws Exception {
		super();
		_T = 197;
		this._CL = "Msg__MailDelRe"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static MailDelRe cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			MailDelRe json_res = null;
			switch (json.optInt("_t",0))
			{ case 197:
			    json_res = new MailDelRe(json);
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

    // isNull covers both a missing key and JSON null, so either flag stays null when the server
    // leaves it out. A present non-boolean value reads as false.
    this.convDel = json.isNull(convDelKey) ? null : json.optBoolean(convDelKey);
		this.ok = json.isNull(okKey) ? null : json.optBoolean(okKey);
	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   // A null flag is passed to org.json as a null Object, which removes the key, so unset flags
	   // do not appear in the output.
	   json.put(convDelKey,this.convDel);
    json.put(okKey,this.ok);

    return json;
	 }
}
