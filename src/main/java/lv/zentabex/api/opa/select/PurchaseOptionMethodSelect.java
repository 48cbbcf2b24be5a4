/*
 * Chooses which of four fields, amounts, currencies, name and type, are selected, holding the
 * choice in the inherited _fields. The no-argument methods pass true to their boolean forms, which
 * add the name on true and remove it on false. All of them return this, so calls chain. The
 * constructor sets _T and _CL and registers the four names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PurchaseOptionMethodSelect extends ApiSelect{

public PurchaseOptionMethodSelect amounts(){
return amounts(true);
}
public PurchaseOptionMethodSelect currencies(){
return currencies(true);
}
public PurchaseOptionMethodSelect name(){
return name(true);
}
public PurchaseOptionMethodSelect type(){
return type(true);
}

public PurchaseOptionMethodSelect amounts(boolean value){
if (value){_fields.add("amounts"); return this;}_fields.remove("amounts");return this;
}
public PurchaseOptionMethodSelect currencies(boolean value){
if (value){_fields.add("currencies"); return this;}_fields.remove("currencies");return this;
}
public PurchaseOptionMethodSelect name(boolean value){
if (value){_fields.add("name"); return this;}_fields.remove("name");return this;
}
public PurchaseOptionMethodSelect type(boolean value){
if (value){_fields.add("type"); return this;}_fields.remove("type");return this;
}

@Override
public PurchaseOptionMethodSelect all(){
super.all();
return this;
}
@Override
public PurchaseOptionMethodSelect all(boolean value){
super.all(value);
return this;
}

public PurchaseOptionMethodSelect(){
_T = 703;
_CL = "Opa__PurchaseOptionMethod";

structFields.add("amounts");
structFields.add("currencies");
structFields.add("name");
structFields.add("type");
}
}
