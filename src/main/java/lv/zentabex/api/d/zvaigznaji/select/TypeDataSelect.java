/*
 * Builds a field selection for type 640, the same type number and class label that TypeData uses,
 * by adding field names to or removing them from the inherited _fields collection. Each
 * no-argument method switches one field on through its boolean overload. Every setter returns
 * this, so calls chain: new TypeDataSelect().id().name().status(false) adds id and name and
 * removes status.
 */
package lv.zentabex.api.d.zvaigznaji.select;

import lv.zentabex.api.ApiSelect;

public class TypeDataSelect extends ApiSelect {
	
	public TypeDataSelect ban(){
		return ban(true);
	}
	
	public TypeDataSelect capacity(){
		return capacity(true);
	}
	
	public TypeDataSelect id(){
		return id(true);
	}
	
	public TypeDataSelect name(){
		return name(true);
	}
	
	public TypeDataSelect shortDesc(){
		return shortDesc(true);
	}
	
	public TypeDataSelect status(){
		return status(true);
	}
	
	public TypeDataSelect typeSex(){
		return typeSex(true);
	}

	/**
	 * The seven names in structFields match the keys TypeData reads and writes, so renaming a key
	 * there needs the same change here.
	 */
	public TypeDataSelect(){
		this._T = 640;
		this._CL = "D\\Zvaigznaji__TypeData";
		this.structFields.add("ban");
		this.structFields.add("capacity");
		this.structFields.add("id");
		this.structFields.add("name");
		this.structFields.add("shortDesc");
		this.structFields.add("status");
		this.structFields.add("typeSex");
	}
	
	/**
	 * true adds the key and false removes it; each boolean setter below repeats this pattern for
	 * its own key.
	 */
	public TypeDataSelect ban(boolean s){
		if(s){
			_fields.add("ban");
		}
		else{
			_fields.remove("ban");
		}
		return this;
	}
	
	public TypeDataSelect capacity(boolean s){
		if(s){
			_fields.add("capacity");
		}
		else{
			_fields.remove("capacity");
		}
		return this;
	}
	
	public TypeDataSelect id(boolean s){
		if(s){
			_fields.add("id");
		}
		else{
			_fields.remove("id");
		}
		return this;
	}
	
	public TypeDataSelect name(boolean s){
		if(s){
			_fields.add("name");
		}
		else{
			_fields.remove("name");
		}
		return this;
	}
	
	public TypeDataSelect shortDesc(boolean s){
		if(s){
			_fields.add("shortDesc");
		}
		else{
			_fields.remove("shortDesc");
		}
		return this;
	}
	
	public TypeDataSelect status(boolean s){
		if(s){
			_fields.add("status");
		}
		else{
			_fields.remove("status");
		}
		return this;
	}
	
	public TypeDataSelect typeSex(boolean s){
		if(s){
			_fields.add("typeSex");
		}
		else{
			_fields.remove("typeSex");
		}
		return this;
	}
	
	/**
	 * Both all overrides only narrow the return type, so a chain keeps TypeDataSelect methods
	 * after all().
	 */
	@Override
	public TypeDataSelect all(){
		super.all();
		return this;
	}
	@Override
	public TypeDataSelect all(boolean s){
		super.all(s);
		return this;
	}

}
