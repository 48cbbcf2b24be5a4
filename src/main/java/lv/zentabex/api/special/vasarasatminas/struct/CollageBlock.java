/*
 * Holds one collage image placement and converts it between JSON and fields. Every JSON
 * constructor sets the type tag and then calls init, which throws on a mismatched "_t" unless
 * noCheck is on. cast returns null instead of throwing.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CollageBlock extends ApiStruct
{
	/**
	 * Source retention drops this marker at compile time, so nothing checks from against the two
	 * string constants at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
    public @interface From {}

    //is pic from gallery or uploaded?
    @From
    public String from;
    //image index in collage
    public Integer index;
    //image id
    public Integer pid;
    //position offset from left
    public Integer x;
    //position offset from top
    public Integer y;
    //image z index
    public Integer z;
	
	public static final String FROM_GALLERY = "gallery";
	public static final String FROM_UPLOAD = "upload";

	
	public boolean noCheck = false;

	public CollageBlock()
	{
		super();
		_T = 3934;
		_CL = "Special\\Vasarasatminas__CollageBlock";
	}

	public CollageBlock(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3934;
		_CL = "Special\\Vasarasatminas__CollageBlock";
		this.noCheck = noCheck;
		init(json);
	}

	public CollageBlock(JSONObject json) throws Exception
	{
		super();
		_T = 3934;
		_CL = "Special\\Vasarasatminas__CollageBlock";
		init(json);
	}

	public static CollageBlock cast(JSONObject json) throws Exception
	{
		CollageBlock result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3934) result = new CollageBlock(json);
			else return null;
		}
		return result;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t"))
		{
			if(json.optInt("_t")!=_T)
			{
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

/* from */
			if(json.has("from") && !json.isNull("from")){ 
				// Only from can stay null here. The optInt reads below give 0 for a missing or
				// non-numeric key, so {"x":"15"} yields x = 15 and a missing "y" yields y = 0.
				this.from = json.optString("from", null);
			}

/* index */
				this.index = json.optInt("index");

/* pid */
				this.pid = json.optInt("pid");

/* x */
				this.x = json.optInt("x");

/* y */
				this.y = json.optInt("y");

/* z */
				this.z = json.optInt("z");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		// org.json removes a key whose value is null, so an unset from is left out rather than
		// written as JSON null.
		result.put("from", from);		
		result.put("index", index);		
		result.put("pid", pid);		
		result.put("x", x);		
		result.put("y", y);		
		result.put("z", z);				
		return result;
	}

}
