/*
 * Turns the single field amounts on or off in the inherited _fields, where amounts() is the same
 * as amounts(true). The constructor sets _T and _CL and registers amounts in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PurchaseAmountsSelect extends ApiSelect{

public PurchaseAmountsSelect amounts(){
return amounts(true);
}

public PurchaseAmountsSelect amounts(boolean value){
if (value){_fields.add("amounts"); return this;}_fields.remove("amounts");return this;
}

@Override
public PurchaseAmountsSelect all(){
super.all();
return this;
}
@Override
public PurchaseAmountsSelect all(boolean value){
super.all(value);
return this;
}

public PurchaseAmountsSelect(){
_T = 704;
_CL = "Opa__PurchaseAmounts";

structFields.add("amounts");
}
}
