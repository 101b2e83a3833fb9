package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/** SVG path data to Path (androidx PathParser), and scaled copies of paths. */
public final class SvgPathUtils {
    public static Path createPath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /** Copies of the paths scaled by sx, sy; the originals stay as they are. */
    public static List<Path> scalePaths(float sx, float sy, List<Path> paths, List<String> pathData) {
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        List<Path> scaled = new ArrayList<>();
        for (Path path : paths) {
            Path copy = new Path(path);
            copy.transform(matrix);
            scaled.add(copy);
        }
        return scaled;
    }
}
