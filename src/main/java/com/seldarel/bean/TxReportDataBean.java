/*
 * One report reason on the report screen and whether it is ticked.
 */
package com.seldarel.bean;

public class TxReportDataBean {

    private String typeName;
    private boolean select;

    public TxReportDataBean(String typeName, boolean select) {
        this.typeName = typeName;
        this.select = select;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
