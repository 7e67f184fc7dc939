/*
 * Supplies a new, empty ArrayList each time a pool has none to hand out.
 */
package app.pool;

import java.util.ArrayList;

/**
 * 리스트 생성기
 */
public class ListFactory implements Pools.Factory {

    @Override
    public Object create() {
        return new ArrayList();
    }

}
