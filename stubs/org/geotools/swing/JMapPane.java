// Stand-in for GeoTools' map pane and renderer (not served by the registries here): paints the
// layers of its MapContent in order over the display area, kept to scale, centred, y up.
package org.geotools.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

import org.geotools.geometry.jts.ReferencedEnvelope;
import org.geotools.map.FeatureLayer;
import org.geotools.map.Layer;
import org.geotools.map.MapContent;
import org.geotools.renderer.lite.StreamingRenderer;
import org.geotools.styling.Fill;
import org.geotools.styling.FeatureTypeStyle;
import org.geotools.styling.Mark;
import org.geotools.styling.PointSymbolizer;
import org.geotools.styling.PolygonSymbolizer;
import org.geotools.styling.Rule;
import org.geotools.styling.Stroke;
import org.geotools.styling.Symbolizer;
import org.opengis.filter.expression.Expression;

public class JMapPane extends JPanel {

    private MapContent mapContent;
    private ReferencedEnvelope displayArea;

    /** This stand-in paints the layers itself. */
    public void setRenderer(StreamingRenderer renderer) {
    }

    public void setMapContent(MapContent mapContent) {
        this.mapContent = mapContent;
        repaint();
    }

    public void setDisplayArea(ReferencedEnvelope displayArea) {
        this.displayArea = displayArea;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (mapContent == null || displayArea == null) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        double scale = Math.min(getWidth() / (displayArea.getMaxX() - displayArea.getMinX()),
                getHeight() / (displayArea.getMaxY() - displayArea.getMinY()));
        AffineTransform world = new AffineTransform();
        world.translate(getWidth() / 2.0, getHeight() / 2.0);
        world.scale(scale, -scale);
        world.translate(-(displayArea.getMinX() + displayArea.getMaxX()) / 2,
                -(displayArea.getMinY() + displayArea.getMaxY()) / 2);
        // This stub casts every layer to FeatureLayer and applies each rule's symbolizers to every
        // feature, with no filter or scale check. Any other layer type throws ClassCastException
        // here. GeoTools' renderer, unlike this stub, evaluates rule filters and draws other layer
        // types.
        for (Layer layer : mapContent.layers()) {
            FeatureLayer featureLayer = (FeatureLayer) layer;
            for (FeatureTypeStyle fts : featureLayer.getStyle().featureTypeStyles()) {
                for (Rule rule : fts.rules()) {
                    for (Symbolizer symbolizer : rule.symbolizers()) {
                        for (double[][] feature : featureLayer.getFeatureSource().getFeatures()) {
                            paint(g2, world, feature, symbolizer);
                        }
                    }
                }
            }
        }
    }

    private void paint(Graphics2D g2, AffineTransform world, double[][] feature, Symbolizer symbolizer) {
        if (symbolizer instanceof PolygonSymbolizer) {
            PolygonSymbolizer polygon = (PolygonSymbolizer) symbolizer;
            Path2D.Double path = new Path2D.Double(Path2D.WIND_EVEN_ODD);
            for (double[] part : feature) {
                path.moveTo(part[0], part[1]);
                for (int i = 2; i < part.length; i += 2) {
                    path.lineTo(part[i], part[i + 1]);
                }
                path.closePath();
            }
            draw(g2, world.createTransformedShape(path), polygon.getFill(), polygon.getStroke());
        } else if (symbolizer instanceof PointSymbolizer) {
            PointSymbolizer point = (PointSymbolizer) symbolizer;
            double size = number(point.getGraphic().getSize(), 6);
            for (double[] part : feature) {
                for (int i = 0; i < part.length; i += 2) {
                    Point2D centre = world.transform(new Point2D.Double(part[i], part[i + 1]), null);
                    Shape circle = new Ellipse2D.Double(centre.getX() - size / 2, centre.getY() - size / 2, size, size);
                    for (Mark mark : point.getGraphic().graphicalSymbols()) {
                        draw(g2, circle, mark.getFill(), mark.getStroke());
                    }
                }
            }
        }
    }

    private void draw(Graphics2D g2, Shape shape, Fill fill, Stroke stroke) {
        if (fill != null) {
            g2.setColor(colour(fill.getColor(), fill.getOpacity()));
            g2.fill(shape);
        }
        if (stroke != null) {
            g2.setColor(colour(stroke.getColor(), stroke.getOpacity()));
            g2.setStroke(new BasicStroke((float) number(stroke.getWidth(), 1)));
            g2.draw(shape);
        }
    }

    private static Color colour(Expression color, Expression opacity) {
        Color c = (Color) color.getValue();
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), (int) Math.round(255 * number(opacity, 1)));
    }

    private static double number(Expression expression, double unset) {
        return expression == null ? unset : ((Number) expression.getValue()).doubleValue();
    }
}
