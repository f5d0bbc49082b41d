package matrix;

/** One row of a float matrix. */
public final class FloatRow {

    public final float[] values;

    public FloatRow(int columns) {
        values = new float[columns];
    }
}
