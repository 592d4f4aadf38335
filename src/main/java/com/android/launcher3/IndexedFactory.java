package com.android.launcher3;

public final class IndexedFactory extends LambdaBase implements NullaryFunction
{
    public final int index;
    
    public IndexedFactory(final int index) {
        super(0);
        this.index = index;
    }
    
    /**
     * Each call creates a new IndexedItem carrying the same index.
     */
    @Override
    public final Object invoke() {
        return new IndexedItem(this.index);
    }
}
