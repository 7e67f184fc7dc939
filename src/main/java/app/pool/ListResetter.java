/*
 * Empties a returned list with clear() so the next borrower gets no old elements.
 */
package app.pool;

import java.util.List;

/**
 * 리스트 초기화기
 */
public class ListResetter implements Pools.Resetter {

    @Override
    public void reset(Object o) {
        List list = (List) o;
        list.clear();
    }

}
