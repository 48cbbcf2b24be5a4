/*
 * Converts a mail event between JSON and typed fields. The base event carries only an integer
 * "type", and its static cast picks one of several subclasses from "_t". init checks "_t" against
 * 2726 unless noCheck is set, then reads "type". toJSON writes "_t" and "type". Subclasses reuse
 * this class's init and toJSON to handle "type", then add their own fields.
 */
package lv.zentabex.api.msg.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MailEvent extends ApiStruct {
	/**
	 * Subclasses declare their own noCheck, which hides this one. They set this field to true
	 * before calling this class's init, because at that point _T still holds 2726 and would reject
	 * their own "_t".
	 */
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public MailEvent(){
	  super();
	  _T = 2726;
	  this._CL = "Msg__MailEvent"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public MailEvent(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 2726;
		this._CL = "Msg__MailEvent"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	public java.lang.Integer type;
	public static final String typeKey = "type";
	
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public MailEvent(JSONObject json) throws Exception {
		super();
		_T = 2726;
		this._CL = "Msg__MailEvent"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static MailEvent cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			MailEvent json_res = null;
			// Dispatches on "_t": 2728 gives MailEventJoin, 2726 a plain MailEvent, 2731
			// MailEventSetTopic, 2729 MailEventRemove, 2730 MailEventSetImage and 2727
			// MailEventLeft. Any other code, or a missing "_t", gives null.
			switch (json.optInt("_t",0))
			{ case 2728:
				return new MailEventJoin(json);
				
			    
				
			case 2726:
			    json_res = new MailEvent(json);
				break;
				
			 case 2731:
				return new MailEventSetTopic(json);
				
			    
				
			case 2729:
				return new MailEventRemove(json);
				
			    
				
			case 2730:
				return new MailEventSetImage(json);
				
			    
				
			case 2727:
				return new MailEventLeft(json);
				
			    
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

    // optInt yields 0 when "type" is missing or non-numeric, which matches none of the TYPE_
    // constants.
    this.type = json.optInt(typeKey);
	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   json.put(typeKey,this.type);

    return json;
	 }
	@Retention(RetentionPolicy.SOURCE)
	    @IntDef({ TYPE_LEFT, TYPE_JOIN, TYPE_REMOVE, TYPE_SET_IMAGE, TYPE_SET_TOPIC})
	    public @interface Type {}
	    
	    public static final int TYPE_LEFT = 1; //Left the group
	    public static final int TYPE_JOIN = 2; //Joined the group
	    public static final int TYPE_REMOVE = 3; //Removed the user
	    public static final int TYPE_SET_IMAGE = 4; //Set the group image
	    public static final int TYPE_SET_TOPIC = 5; //Set a topic in the group
	
	}
