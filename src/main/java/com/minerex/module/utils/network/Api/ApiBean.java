package com.minerex.module.utils.network.Api;

/**
 * 业务请求基类：方法名与分页
 */
public abstract class ApiBean extends BaseApi {

    /** 当前页，从1开始 */
    private int currentPage = 1;
    /** 每页条数，列表页按30条判断是否还有更多 */
    private int pageSize = 30;

    /**
     * 初始化：方法名用于在回调中区分请求
     */
    protected void initSet(String mothed) {
        setMothed(mothed);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** Moves back one page, never before the first: a failed load-more is asked for again. */
    public void previousPage() {
        if (currentPage > 1) {
            currentPage--;
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
